package com.calranix.relax.heart.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.content.ContentUris
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.ads4.VipStatus
import app.analytics.Analytics
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.BackendRule
import java.time.Duration
import kotlin.math.abs

/** Issue 15: aging, from the traced photo to the result's three age tabs, their lock and Save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AgingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = ScreensRule()

    @get:Rule
    val vip = VipRule(screens)

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /** A picked photo: an even colour, so the backend's greying by age shows in every pixel. */
    private val photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }

    private fun openResult(): AgingResultActivity {
        Analytics.bitmap = photo
        val result = screens.open(AgingResultActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return result
    }

    /** Taps a tab and lets the selector finish its slide (taps during the slide are dropped). */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun shown(result: AgingResultActivity) = (result.binding.ivResult.drawable as BitmapDrawable).bitmap

    private fun ageRequests() = server.requests.filter { it.startsWith("/v1/face/change-age ") }
        .map { JSONObject(it.substringAfter(' ')).getString("age") }

    @Test
    fun tracedPhotoOpensTheAgingResultShowingIt() {
        // A face-coloured oval on it: the face analysis finds no face in a one-colour frame.
        val photo = photo.copy(Bitmap.Config.ARGB_8888, true).apply {
            android.graphics.Canvas(this).drawOval(60f, 80f, 240f, 320f, android.graphics.Paint().apply { color = Color.rgb(230, 190, 160) })
        }
        Analytics.bitmap = photo
        val analyzer = screens.open(TimeTravelAnalyzerActivity::class.java)

        // The face analysis finds a face, the scan sweep ends and the face lines are drawn.
        var next: Intent? = null
        waitFor {
            next = next ?: shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals(AgingResultActivity::class.java.name, next!!.component!!.className)
        assertTrue(analyzer.isFinishing)
        assertTrue(analyzer.binding.facePointView.visibility == View.VISIBLE)

        val result = screens.open(AgingResultActivity::class.java, next)
        assertSame(photo, shown(result))
        assertSame(photo, result.bitmapCache[0])
    }

    @Test
    fun eachAgeTabAsksTheBackendOnceForItsAgeThenReusesTheCache() {
        vip.buy("device-15", 9)
        val result = openResult()
        val tabs = result.binding

        tap(tabs.faceAgingCenterImage)
        waitFor { result.bitmapCache[60] != null }
        assertEquals(listOf("60"), ageRequests())
        assertEquals(60, result.currentAge)
        val aged60 = result.bitmapCache[60]!!
        assertSame(aged60, shown(result))
        // The backend greys the uploaded photo by the age: 60% of the way to grey.
        assertColour(Color.rgb(133, 68, 68), aged60.getPixel(150, 200))
        assertEquals(50, tabs.faceAgingProgress.progress)

        tap(tabs.faceAgingRightImage)
        waitFor { result.bitmapCache[80] != null }
        assertEquals(listOf("60", "80"), ageRequests())
        assertSame(result.bitmapCache[80], shown(result))
        assertColour(Color.rgb(111, 78, 78), shown(result).getPixel(150, 200))
        assertEquals(100, tabs.faceAgingProgress.progress)

        // Second taps come from the cache; the left tab is the photo as it came.
        tap(tabs.faceAgingCenterImage)
        assertSame(aged60, shown(result))
        tap(tabs.faceAgingLeftImage)
        assertSame(photo, shown(result))
        assertEquals(0, tabs.faceAgingProgress.progress)
        tap(tabs.faceAgingRightImage)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(result.bitmapCache[80], shown(result))
        assertEquals(listOf("60", "80"), ageRequests())
        // The photo was uploaded once and its address reused for the second age.
        assertEquals(1, server.requests.count { it.startsWith("/v1/user/credential ") })
        assertFalse(tabs.layoutLock.visibility == View.VISIBLE)
    }

    @Test
    fun aRequestThatFailsAtOnceLeavesNoLoadingViewBehind() {
        vip.buy("device-15", 9)
        val result = openResult()
        server.stop()
        val dialogs = ShadowDialog.getShownDialogs().size
        result.binding.faceAgingCenterImage.performClick()
        // The failure and its sheet come before the 150 ms after which the loading view shows.
        waitForPosts { ShadowDialog.getShownDialogs().size > dialogs }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        assertEquals(View.GONE, result.binding.commonLoadingView.visibility)
    }

    @Test
    fun userWithoutVipSeesTheLockAndNoRequestIsMade() {
        val result = openResult()
        assertFalse(VipStatus.isVip())

        tap(result.binding.faceAgingCenterImage)
        assertEquals(View.VISIBLE, result.binding.layoutLock.visibility)
        assertSame(photo, shown(result))
        assertTrue(ageRequests().isEmpty())
    }

    @Test
    fun saveWritesTheImageOfTheAgeShown() {
        vip.buy("device-15", 9)
        val result = openResult()
        tap(result.binding.faceAgingRightImage)
        waitFor { result.bitmapCache[80] != null }

        result.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The picture the gallery now holds, read back from it.
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val id = app.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE),
            null, null, null)!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("image/jpeg", c.getString(1))
            c.getLong(0)
        }
        val bytes = app.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(300, saved.width)
        assertColour(shown(result).getPixel(150, 200), saved.getPixel(150, 200))
        assertColour(Color.rgb(111, 78, 78), saved.getPixel(150, 200))
        assertNotSame(photo, shown(result))
        assertEquals(View.VISIBLE, result.binding.saveSuccessView.visibility)
    }

    /** Equal within what two JPEG passes may shift a colour. */
    private fun assertColour(expected: Int, actual: Int) {
        val close = abs(Color.red(expected) - Color.red(actual)) <= 6 && abs(Color.green(expected) - Color.green(actual)) <= 6 &&
            abs(Color.blue(expected) - Color.blue(actual)) <= 6
        assertTrue("expected ${Integer.toHexString(expected)} but was ${Integer.toHexString(actual)}", close)
    }
}
