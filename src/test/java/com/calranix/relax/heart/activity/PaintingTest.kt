/*
 * Robolectric tests drive the face-painting flow: a face analyzer opened with function_type 1 on a
 * photo placed in Analytics.bitmap, the analysing screen it starts, and the paint result screen
 * with its row of style thumbnails. At each step nextStarted catches the next screen from the
 * application's started-activity queue. That intent is then opened through the screens rule so its
 * views can be inspected. The backend rule supplies the server, whose recorded face requests show
 * whether a style was painted remotely. Native graphics mode lets the tests read drawn pixels
 * back.
 */
package com.calranix.relax.heart.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.analytics.Analytics
import com.future.me.face.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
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

/** Issue 13: the face scan of a photo, the analysing screen and the AI painting result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintingTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = ScreensRule()

    /**
     * Property initialisers run in declaration order, so screens must stay above this line because
     * the VIP rule is built from it.
     */
    @get:Rule
    val vip = VipRule(screens)

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /** A portrait: a skin-coloured oval on a blue background. */
    private fun portrait() = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
        // Fills the whole bitmap with the background, so the corner pixel (10, 10) stays blue 200.
        eraseColor(Color.rgb(70, 110, 200))
        // The oval spans x 60 to 240 and y 60 to 340, so the centre pixel (150, 200) is skin with
        // red 224; the last test checks both of these pixels.
        Canvas(this).drawOval(60f, 60f, 240f, 340f, Paint().apply { color = Color.rgb(224, 180, 150) })
    }

    /** Runs the main looper in steps until an activity is started; null after [seconds]. */
    private fun nextStarted(seconds: Long = 10): Intent? {
        // Wall-clock deadline: with the default of 10 seconds the loop gives up after 10,000 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Advances the looper's clock by 100 ms and runs every task that falls due, so delayed
            // posts fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            // A short real sleep lets work on other threads make progress between looper slices.
            Thread.sleep(10)
        }
        // Callers apply !! to the result, so a timeout fails the test at the call site.
        return null
    }

    private fun tapThumb(result: PaintResultActivity, position: Int) {
        // The layout pass must run first, because findViewHolderForAdapterPosition returns null
        // for a position that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle()
        result.binding.thumbRecycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun photoWithAFaceGoesThroughTheScanAndTheAnalysingScreenToThePaintResult() {
        val photo = portrait()
        // The holder is filled before the screen is created, so the photo is already there when
        // the analyzer starts.
        Analytics.bitmap = photo
        val analyzer = screens.open(FaceAnalyzerActivity::class.java,
            Intent(app, FaceAnalyzerActivity::class.java).putExtra("function_type", 1))

        val analysing = nextStarted()!!
        assertEquals(PaintAnalyzingActivity::class.java.name, analysing.component!!.className)
        // The analyzer finishes itself when it hands over to the analysing screen.
        assertTrue(analyzer.isFinishing)
        // The face found has its 131 contour points, drawn over the photo.
        assertEquals(131, analyzer.binding.facePointView.allPoints!!.size)
        assertEquals(View.VISIBLE, analyzer.binding.facePointView.visibility)

        screens.open(PaintAnalyzingActivity::class.java, analysing)
        val next = nextStarted()!!
        assertEquals(PaintResultActivity::class.java.name, next.component!!.className)

        val result = screens.open(PaintResultActivity::class.java, next)
        // Checks identity rather than pixels: the very Bitmap put in the holder reaches the result
        // view.
        assertSame(photo, (result.binding.ivResult.drawable as BitmapDrawable).bitmap)
        // The original first, then the seven styles.
        assertEquals(8, result.binding.thumbRecycler.adapter!!.itemCount)
        // Adapter position maps to httpType through this list, for example position 1 gives 3 and
        // position 2 gives 4, which the VIP test expects as the request's "type".
        assertEquals(listOf(-1, 3, 4, 0, 1, 2, 5, 6), result.mItemList.map { it.httpType })
    }

    @Test
    fun blankPhotoShowsTheNoFaceSheetWhoseCloseGoesBackToTheCamera() {
        // Camera permission is granted because the sheet's close is expected to reach the camera
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A uniform grey picture has no face to detect.
        Analytics.bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val analyzer = screens.open(FaceAnalyzerActivity::class.java,
            Intent(app, FaceAnalyzerActivity::class.java).putExtra("function_type", 1))
        // One second of looper time for detection to run and the sheet to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals(app.getString(R.string.RLCAlertNoFaceDetected), sheet.findViewById<TextView>(R.id.dialog_title)!!.text)
        sheet.findViewById<View>(R.id.dialog_btn_card)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val camera = shadowOf(app).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        // A default of 0 means a missing extra would fail here instead of passing as 1.
        assertEquals(1, camera.getIntExtra("function_type", 0))
        assertTrue(analyzer.isFinishing)
    }

    @Test
    fun styleChosenWithoutVipShowsItsBundledSampleUnderTheLock() {
        Analytics.bitmap = portrait()
        val result = screens.open(PaintResultActivity::class.java)

        // Position 1 is the style with httpType 3.
        tapThumb(result, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // The shadow records the resource a drawable was built from, which identifies the bundled
        // sample without comparing pixels.
        assertEquals(R.drawable.ic_paint_thumb1, shadowOf(result.binding.ivResult.drawable).createdFromResId)
        assertEquals(View.VISIBLE, result.binding.layoutLock.visibility)
        // A locked style must not reach the backend at all.
        assertTrue(server.faceRequests.isEmpty())
    }

    @Test
    fun vipStyleIsPaintedByTheBackendAndItsImageShown() {
        // VIP through the app's own purchase path, with the billing stand-in and the order check paid.
        vip.buy("device-13", 13)

        val photo = portrait()
        Analytics.bitmap = photo
        val result = screens.open(PaintResultActivity::class.java)
        tapThumb(result, 2)
        // Holds until the bitmap for position 2 has been cached, which marks the end of the remote
        // paint.
        waitFor(10) { result.bitmapCache[2] != null }

        // The photo was uploaded and the style's type asked for.
        val request = server.faceRequests.single()
        // The request is recorded as the path and query, a space, then the body; the whole string
        // serves as the failure message.
        assertTrue(request, request.startsWith("/v1/face/painting?version=17 "))
        val body = JSONObject(request.substringAfter(' '))
        // "4" is the httpType at adapter position 2.
        assertEquals("4", body.getString("type"))
        assertEquals("1", body.getString("return_url"))
        assertTrue(body.getString("url").startsWith(server.baseUrl() + "/uploads/"))
        // The image the backend returned (here the uploaded photo itself) is shown and kept.
        val shown = (result.binding.ivResult.drawable as BitmapDrawable).bitmap
        assertSame(result.bitmapCache[2], shown)
        // Not the original instance, so the shown image came back from the backend and was
        // decoded, not reused.
        assertNotSame(photo, shown)
        assertEquals(photo.width to photo.height, shown.width to shown.height)
        // Allows ±10 on each channel around the oval's red 224 at the centre and the background's
        // blue 200 at the corner.
        assertTrue(Color.red(shown.getPixel(150, 200)) in 214..234 && Color.blue(shown.getPixel(10, 10)) in 190..210)
        assertEquals(View.GONE, result.binding.paintLoadingView.visibility)
        assertEquals(View.GONE, result.binding.layoutLock.visibility)
    }
}
