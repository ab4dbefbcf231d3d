/*
 * Drives the gender-swap screens under Robolectric, from the gender choice through the analyzing
 * screen to the result, and checks what reaches the backend held by BackendRule. Each step's
 * screen is built from the intent the previous one queued, read through nextStartedActivity. Swap
 * requests are read back from the server's recorded request list, so the tests can check the
 * gender and image URL actually sent. Shown pictures are compared by object identity where the
 * screen should reuse a bitmap, and by centre-pixel colour where the picture comes back from the
 * backend as a new bitmap. Tests that need VIP call becomeVip before opening the screens that read
 * it.
 */
package com.calranix.relax.heart.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import app.analytics.Analytics
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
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
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Issue 14: gender swap, from the gender choice through the analysis to the result and its Save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenderSwapTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendRule()
    /**
     * A getter, not a stored value, so each read takes whatever server the rule holds for the
     * running test.
     */
    private val server get() = backend.server
    @get:Rule
    val screens = ScreensRule()
    /**
     * Built on this test's own ScreensRule instance, the same one that opens the screens below.
     */
    @get:Rule
    val vip = VipRule(screens)

    /** Bodies of the swap requests that the backend received, in order. */
    private fun swapBodies() = server.requests.filter { it.startsWith("/v1/face/swap-gender ") }.map { it.substringAfter(' ') }

    /** Buys the year plan through the paywall; what the purchase started is let go. */
    private fun becomeVip() {
        vip.buy("device-14", 14)
        // The purchase leaves started intents queued; clearing them makes the next
        // nextStartedActivity read return only what this test's own clicks start.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * A single-colour frame, so every pixel, the centre included, has exactly the given colour.
     */
    private fun photo(color: Int) = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun assertColorNear(expected: Int, actual: Int) {
        // Checks red, green and blue in turn by shifting 16, 8 and 0 bits and masking with 0xff;
        // alpha is never compared. Example: expected rgb(200, 80, 90) against actual 0xffc5525c
        // gives channel differences of 3, 2 and 2, all within 8, so it passes.
        for (shift in intArrayOf(16, 8, 0)) {
            val e = expected shr shift and 0xff
            val a = actual shr shift and 0xff
            assertTrue("colour ${Integer.toHexString(actual)} is not ${Integer.toHexString(expected)}", Math.abs(e - a) <= 8)
        }
    }

    @Test
    fun eachChosenGenderReachesTheSwapRequestAndTheResultShowsTheBackendsPicture() {
        becomeVip()
        // Gender 1 taps the female button and gender 0 the male one; both rounds run against the
        // same backend, so two swap requests build up, as checked after the loop.
        for (gender in listOf(1, 0)) {
            // Each round uses its own colour, so the second round cannot pass while showing the
            // first round's picture.
            val color = if (gender == 1) Color.rgb(200, 80, 90) else Color.rgb(60, 90, 190)
            val photo = photo(color)
            Analytics.bitmap = photo
            val select = screens.open(GenderSwapSelectActivity::class.java)
            (if (gender == 1) select.binding.btnFemale else select.binding.btnMale).performClick()
            // nextStartedActivity removes the intent it returns, so it is read just once for each
            // screen that was started.
            val analyzing = shadowOf(app).nextStartedActivity
            assertEquals(GenderSwapAnalyzingActivity::class.java.name, analyzing.component!!.className)
            val analyzer = screens.open(GenderSwapAnalyzingActivity::class.java, analyzing)

            // The photo is uploaded, the swap requested for the chosen gender, and its picture
            // loaded before the result screen opens.
            var next: Intent? = null
            // The elvis keeps the first intent found, since a second poll would already have
            // removed it from the queue.
            waitFor { next = next ?: shadowOf(app).nextStartedActivity; next != null }
            assertEquals(GenderSwapResultActivity::class.java.name, next!!.component!!.className)
            assertEquals(gender, next!!.getIntExtra("gender", -1))
            assertTrue(analyzer.isFinishing)
            // Rounds run in order, so the last recorded swap body belongs to this round.
            val request = JSONObject(swapBodies().last())
            assertEquals(gender.toString(), request.getString("gender"))
            // The image URL has to point at the upload path on this same server, which shows the
            // photo was uploaded before the swap was asked for.
            assertTrue(request.getString("image_url").startsWith(server.baseUrl() + "/uploads/"))

            // The backend answers with the uploaded picture: the photo's colour, decoded anew.
            val result = screens.open(GenderSwapResultActivity::class.java, next!!)
            assertEquals(gender, result.gender)
            val shown = (result.binding.ivResult.drawable as BitmapDrawable).bitmap
            assertSame(Analytics.resultBitmap, shown)
            // Together with assertSame, this shows the screen shows Analytics.resultBitmap and not
            // the source photo object.
            assertNotSame(photo, shown)
            assertColorNear(color, shown.getPixel(shown.width / 2, shown.height / 2))
            assertEquals(View.GONE, result.binding.layoutLock.visibility)
        }
        assertEquals(2, swapBodies().size)
    }

    @Test
    fun nonVipUserWaitsAndSeesTheSourcePhotoLockedAndSaveOpensThePaywall() {
        val photo = photo(Color.rgb(90, 160, 70))
        Analytics.bitmap = photo
        val start = SystemClock.uptimeMillis()
        val analyzer = screens.open(GenderSwapAnalyzingActivity::class.java, Intent(app, GenderSwapAnalyzingActivity::class.java).putExtra("gender", 1))
        var next: Intent? = null
        // Idles the main looper 100 ms at a time and gives up after 10 s of uptime. With
        // Robolectric's paused looper, idleFor moves SystemClock forward, so the wait takes no
        // real time.
        while (next == null && SystemClock.uptimeMillis() - start < 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity
        }
        // The result opens after the 5 s wait, with no request made.
        assertTrue(SystemClock.uptimeMillis() - start >= 5000)
        assertEquals(GenderSwapResultActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, next.getIntExtra("gender", -1))
        assertTrue(analyzer.isFinishing)

        val result = screens.open(GenderSwapResultActivity::class.java, next)
        // Lets posted work finish before the drawable is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(photo, (result.binding.ivResult.drawable as BitmapDrawable).bitmap)
        assertEquals(View.VISIBLE, result.binding.layoutLock.visibility)
        assertTrue(swapBodies().isEmpty())

        // Save is for VIP users: the others are sent to the paywall, source 14, and nothing is saved.
        shadowOf(app).clearNextStartedActivities()
        result.binding.btnSave.performClick()
        val paywall = shadowOf(app).nextStartedActivity
        // Either paywall screen is accepted.
        assertTrue(paywall.component!!.className in listOf(PurchaseProChannelActivity::class.java.name, PurchaseProCheckActivity::class.java.name))
        assertEquals(14, paywall.getIntExtra("source", 0))
        // With no insert statements, nothing was written to the media store.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun leavingTheAnalysisThroughItsExitSheetOpensNoResult() {
        Analytics.bitmap = photo(Color.rgb(90, 160, 70))
        val analyzer = screens.open(GenderSwapAnalyzingActivity::class.java)
        // Back opens the exit sheet; dismissing it and then idling 6 s, past the 5 s wait seen in
        // the non-VIP test, shows that no timer still opens the result.
        analyzer.binding.btnBack.performClick()
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(analyzer.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun buyingProOnTheLockedResultRequestsTheSwapAndShowsItUnlocked() {
        val color = Color.rgb(150, 70, 170)
        val photo = photo(color)
        Analytics.bitmap = photo
        // Opened straight with the source photo and without VIP, so the screen starts locked.
        val result = screens.open(GenderSwapResultActivity::class.java, Intent(app, GenderSwapResultActivity::class.java).putExtra("gender", 1))
        assertEquals(View.VISIBLE, result.binding.layoutLock.visibility)

        becomeVip()
        // The drawable's bitmap stops being the photo object only once the swapped picture has
        // arrived after the purchase.
        waitFor { (result.binding.ivResult.drawable as BitmapDrawable).bitmap !== photo }

        // The purchase and the customer fetch after it may each post the VIP event: each asks again.
        val request = JSONObject(swapBodies().last())
        assertEquals("1", request.getString("gender"))
        val shown = (result.binding.ivResult.drawable as BitmapDrawable).bitmap
        assertSame(result.resultBitmap, shown)
        assertColorNear(color, shown.getPixel(shown.width / 2, shown.height / 2))
        assertEquals(View.GONE, result.binding.layoutLock.visibility)
        // The loading view is hidden again once the picture has loaded.
        assertEquals(View.INVISIBLE, result.binding.genderSwapLoadingView.visibility)
    }

    @Test
    fun saveWritesTheShownPictureToTheGallery() {
        becomeVip()
        val swapped = photo(Color.rgb(210, 170, 40))
        Analytics.resultBitmap = swapped
        val result = screens.open(GenderSwapResultActivity::class.java, Intent(app, GenderSwapResultActivity::class.java).putExtra("gender", 0))
        val saved = ByteArrayOutputStream()
        // With the id counter at 0, the insert is expected to land at EXTERNAL_CONTENT_URI/1,
        // which is the URI whose output stream is captured below.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)

        result.binding.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails on zero inserts as well as on more than one.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val bytes = saved.toByteArray()
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(swapped.width, image.width)
        assertEquals(swapped.height, image.height)
        // (60, 80) is the centre of the 120x160 frame that was saved.
        assertColorNear(Color.rgb(210, 170, 40), image.getPixel(60, 80))
        assertEquals(View.VISIBLE, result.binding.saveSuccessView.visibility)
    }
}
