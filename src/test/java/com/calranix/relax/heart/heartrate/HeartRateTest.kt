package com.calranix.relax.heart.heartrate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.View
import com.calranix.relax.heart.heartrate.activity.HeartRateResultActivity
import com.calranix.relax.heart.heartrate.activity.HeartRateTestActivity
import com.calranix.relax.heart.heartrate.view.HeartTextureView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSystemClock
import store.HeartRateResultHolder
import java.time.Duration
import kotlin.math.abs
import kotlin.math.sin

/**
 * Issue 11: the heart rate read from camera preview frames, and its result screen.
 * The measuring code reads System.currentTimeMillis(); its packages are instrumented so that clock is the
 * main looper's, and the tests move it frame by frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.heartrate", "com.calranix.relax.heart.heartrate"])
class HeartRateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    @Before
    fun setUp() {
        // A phone with a back camera, and the camera permission given on the start page.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        // Closed as Android closes them, so no screen stays registered for events after its test.
        screens.forEach { it.pause().stop().destroy() }
        ShadowCamera.clearCameraInfo()
    }

    /** Mean red of a uniform NV21 frame of luma y and neutral chroma, as the callback converts it. */
    private fun redOf(y: Int) = (maxOf(y - 16, 0) * 1192).coerceAtMost(262143) shr 10

    private val frames = HashMap<Int, ByteArray>()

    /** An NV21 frame of the camera's preview size whose red mean is the reachable value nearest [red]. */
    private fun frame(camera: Camera, red: Int): ByteArray = frames.getOrPut(red) {
        val size = camera.parameters.previewSize
        val y = (16..255).minByOrNull { abs(redOf(it) - red) }!!
        ByteArray(size.width * size.height * 3 / 2) { i -> (if (i < size.width * size.height) y else 128).toByte() }
    }

    /**
     * Frames every 40 ms (25 a second) of a finger whose red mean follows a pulse of [bpm], centred in the
     * finger band; the clock moves 40 ms before each, and the screen's own tasks run once a second.
     */
    private fun feedPulse(view: HeartTextureView, bpm: Int, seconds: Int, stop: () -> Boolean) {
        val camera = view.camera!!
        for (k in 1..seconds * 25) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(40))
            val red = 232 + Math.round(10 * sin(2 * Math.PI * bpm / 60.0 * k * 0.040)).toInt()
            shadowOf(camera).invokePreviewCallback(frame(camera, red))
            if (k % 25 == 0) shadowOf(Looper.getMainLooper()).idle()
            if (stop()) return
        }
    }

    private fun measuringScreen(): HeartRateTestActivity {
        val activity = launch(HeartRateTestActivity::class.java)
        val view = activity.binding.heartRateView
        // The preview surface's callbacks, which Robolectric's surface never fires.
        view.surfaceCallback.surfaceCreated(view.holder)
        view.surfaceCallback.surfaceChanged(view.holder, 0, 480, 640)
        return activity
    }

    @Test
    fun aPulseOnTheCameraIsMeasuredAndItsResultScreenShowsTheNumbers() {
        val activity = measuringScreen()
        val camera = activity.binding.heartRateView.camera!!
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        assertEquals(true, shadowOf(camera).isPreviewing)

        // A resting pulse of 60 a minute: one beat in each one-second window of frames.
        feedPulse(activity.binding.heartRateView, 60, 20) { activity.isFinishing }
        val started = shadowOf(app).nextStartedActivity
        assertNotNull("the measure never completed", started)
        assertEquals(HeartRateResultActivity::class.java.name, started.component!!.className)
        assertEquals(60, started.getIntExtra("average_bpm", 0))
        assertEquals(60, started.getIntExtra("min_bpm", 0))
        assertEquals(60, started.getIntExtra("max_bpm", 0))
        assertEquals("60", activity.binding.tvBpmNum.text.toString())

        val result = launch(HeartRateResultActivity::class.java, started)
        assertEquals("60", result.binding.tvBpmNum.text.toString())
        assertEquals("60", result.binding.tvMinBpm.text.toString())
        assertEquals("60", result.binding.tvMaxBpm.text.toString())
        // 60 at rest is in the normal zone, and the lock covers its judgement for a user who is not VIP.
        assertEquals("Your resting heart rate is in the normal range.", result.binding.tvResult.text.toString())
        assertEquals(View.VISIBLE, result.binding.layoutLock.visibility)
    }

    @Test
    fun onlyARedMeanFrom200To254CountsAsAFinger() {
        val activity = measuringScreen()
        val view = activity.binding.heartRateView
        val camera = view.camera!!
        val statuses = mutableListOf<Int>()
        view.setListener(object : HeartTextureView.HeartListener {
            override fun onHeartRate(heartRate: Int) = Unit
            override fun onFingerStatus(status: Int) {
                statuses += status
            }
        })
        // Below the band (a lens in the open), the band's edges, and a fully saturated red (a bare flash).
        for ((red, status) in listOf(199 to 0, 200 to 200, 254 to 254, 255 to 0, 120 to 0)) {
            statuses.clear()
            shadowOf(camera).invokePreviewCallback(frame(camera, red))
            assertEquals("red $red", listOf(status), statuses)
        }
    }

    @Test
    fun theMarkerSitsInTheZoneOfTheVerdictForEachMode() {
        // average to its zone (0 slow, 1 normal, 2 fast) at Rest, Normal and Active
        val cases = mapOf(
            50 to listOf(0, 0, 0), 70 to listOf(1, 1, 0), 105 to listOf(2, 2, 0),
            135 to listOf(2, 2, 1), 170 to listOf(2, 2, 2),
        )
        val status = HeartRateResultHolder.statusBean!!
        for ((bpm, zones) in cases) {
            val intent = Intent(app, HeartRateResultActivity::class.java)
                .putExtra("average_bpm", bpm).putExtra("min_bpm", bpm).putExtra("max_bpm", bpm)
            val b = launch(HeartRateResultActivity::class.java, intent).binding
            val tabs = listOf(b.btnRest to status.rest, b.btnNormal to status.normal, b.btnActive to status.active)
            for ((i, zone) in zones.withIndex()) {
                val (tab, texts) = tabs[i]
                tab.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val rule = b.layoutSpeedRule
                val line = b.ivHeartIndicatorLine
                val name = "$bpm ${tab.text}"
                assertEquals(name, zone, ((line.x - rule.left) / (rule.width / 3f)).toInt())
                // The heart above the scale is centred on the line.
                assertEquals(name, line.x + line.width / 2f, b.ivHeartIndicator.x + b.ivHeartIndicator.width / 2f, 1f)
                // The verdict is the one of the same zone.
                assertEquals(name, listOf(texts.slow, texts.normal1, texts.fast)[zone].result, b.tvResult.text.toString())
            }
        }
    }
}
