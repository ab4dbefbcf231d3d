package com.calranix.relax.heart.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import app.analytics.Analytics
import app.dialogs.StatusDialog
import com.future.me.face.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.time.Duration
import kotlin.math.abs

/** Issue 16: the future baby, from the two parents' photos to the result screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FutureBabyTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: BackendServer? = null
    private var port: String? = System.getProperty("backend.port")

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @get:Rule
    val screens = ScreensRule()

    @get:Rule
    val vip = VipRule(screens)

    @After
    fun tearDown() {
        server?.stop()
        port?.let { System.setProperty("backend.port", it) } ?: System.clearProperty("backend.port")
        Analytics.fatherBitmap = null
        Analytics.motherBitmap = null
        Analytics.resultBitmap = null
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A parent's photo in the given colour, with a face-coloured spot in a corner (a one-colour frame has no face). */
    private fun photo(color: Int) = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
        eraseColor(color)
        android.graphics.Canvas(this).drawOval(10f, 10f, 50f, 60f, android.graphics.Paint().apply { this.color = android.graphics.Color.rgb(230, 190, 160) })
    }

    /** Taps a parent's card; the camera it opens answers with the photo, as CameraActivity leaves it. */
    private fun pickParent(baby: FutureBabyActivity, card: Int, photo: Bitmap) {
        baby.findViewById<View>(card)!!.performClick()
        val request = shadowOf(baby).nextStartedActivityForResult
        assertEquals(10001, request.requestCode)
        while (shadowOf(app).nextStartedActivity != null) Unit
        Analytics.capturedBitmap = photo
        shadowOf(baby).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { abs(it(expected) - it(actual)) <= 24 }

    /** Mean colour of a bitmap, opaque. */
    private fun mean(bitmap: Bitmap): Int {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return Color.rgb(pixels.sumOf { Color.red(it) } / pixels.size, pixels.sumOf { Color.green(it) } / pixels.size,
            pixels.sumOf { Color.blue(it) } / pixels.size)
    }

    private fun resultFrom(baby: FutureBabyActivity): ResultBabyActivity {
        baby.findViewById<View>(R.id.tv_baby_btn)!!.performClick()
        var next: Intent? = null
        waitFor { next = next ?: shadowOf(app).nextStartedActivity.takeIf { it?.component?.className == ResultBabyActivity::class.java.name }; next != null }
        assertTrue(baby.isFinishing)
        return screens.open(ResultBabyActivity::class.java, next!!).also { idle() }
    }

    @Test
    fun nextStaysOffUntilBothParentsHaveAFaceThenLeadsToTheResultWithTheChosenSkin() {
        val baby = screens.open(FutureBabyActivity::class.java)
        idle()
        val next = baby.findViewById<View>(R.id.tv_baby_btn)!!
        // The skin page comes first; the black button answers skin 2 and the page closes.
        assertEquals(View.VISIBLE, baby.binding.skinView.visibility)
        // A father photo with no face (one colour) gives the no-face sheet.
        pickParent(baby, R.id.iv_baby_father_image, Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        waitFor { (ShadowDialog.getLatestDialog() as? StatusDialog)?.isShowing == true }
        assertEquals(app.getString(R.string.RLCAlertNoFaceDetected), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        baby.findViewById<View>(R.id.tv_black_btn)!!.performClick()
        assertEquals(View.GONE, baby.binding.skinView.visibility)

        pickParent(baby, R.id.iv_baby_father_image, photo(Color.RED))
        waitFor { baby.fatherReady }
        assertFalse(next.isEnabled)
        next.performClick()
        idle(1000)
        assertNull(shadowOf(app).nextStartedActivity)

        pickParent(baby, R.id.iv_baby_mother_image, photo(Color.BLUE))
        assertFalse(baby.motherReady)
        waitFor { baby.motherReady }
        assertTrue(next.isEnabled)
        val result = resultFrom(baby)
        assertEquals(2, result.intent.getIntExtra("result_skin", 0))
        assertTrue(result.intent.getIntExtra("result_gender", 0) in 1..2)
    }

    @Test
    fun nonVipResultShowsTheBlurredStockBabyOfTheSkinUnderTheLock() {
        Analytics.fatherBitmap = photo(Color.RED)
        Analytics.motherBitmap = photo(Color.BLUE)
        val result = screens.open(ResultBabyActivity::class.java,
            Intent(app, ResultBabyActivity::class.java).putExtra("result_gender", 1).putExtra("result_skin", 3))
        idle()

        assertEquals(View.VISIBLE, result.binding.layoutLock.visibility)
        // Skin 3 is the "black" set; the picture is that stock baby at a tenth of its size, blurred.
        val stock = result.resources.getDrawable(result.resources.getIdentifier("ic_baby_black${result.babyIndex + 1}", "drawable", result.packageName), null).toBitmap()
        val shown = result.findViewById<ImageView>(R.id.iv_baby_image)!!.drawable.toBitmap()
        assertEquals(stock.width / 10, shown.width)
        assertTrue(near(mean(Bitmap.createScaledBitmap(stock, stock.width / 10, stock.height / 10, false)), mean(shown)))
        val white = result.resources.getDrawable(R.drawable.ic_baby_white1, null).toBitmap()
        assertFalse(near(mean(white), mean(shown)))
        // Gender 1: the father's likeness is 80..98 %, the mother's 60..79 %.
        assertTrue(result.binding.ivFatherNum.text.toString().removeSuffix("%").toInt() in 80..98)
        assertTrue(result.binding.ivMotherNumLock.text.toString().removeSuffix("%").toInt() in 60..79)
    }

    @Test
    fun vipResultIsTheImageTheBackendAnswersForTheUploadedParent() {
        server = BackendServer.start(0)
        System.setProperty("backend.port", server!!.port.toString())
        // VIP through the store stand-in and the app's own purchase path.
        vip.buy("device-16", 10)
        while (shadowOf(app).nextStartedActivity != null) Unit

        val baby = screens.open(FutureBabyActivity::class.java)
        idle()
        baby.findViewById<View>(R.id.tv_golden_btn)!!.performClick()
        // The father's face sends one parent's photo (chosen at random) to the baby service, so
        // both photos are in place by then.
        pickParent(baby, R.id.iv_baby_mother_image, photo(Color.BLUE))
        waitFor { baby.motherReady }
        pickParent(baby, R.id.iv_baby_father_image, photo(Color.RED))
        waitFor { baby.fatherReady && baby.unlocked }

        val result = resultFrom(baby)
        assertEquals(View.GONE, result.binding.layoutLock.visibility)
        // The backend's image is the uploaded parent's photo (JPEG): red for the father, blue for the mother.
        val shown = result.findViewById<ImageView>(R.id.iv_baby_image)!!.drawable.toBitmap()
        assertTrue(near(if (baby.sampleType == 1) Color.RED else Color.BLUE, centre(shown)))
    }
}
