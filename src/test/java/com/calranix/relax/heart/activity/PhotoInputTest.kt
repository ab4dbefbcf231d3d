/*
 * Robolectric tests with native graphics cover the camera screen: switching lens, capturing,
 * cancelling, gallery picks, handing the image on by function_type, and returning it to a caller
 * that asked for a result. They also cover the permission-denied dialogs and saving a result image
 * into MediaStore. Images travel through the Analytics holder: the camera fills capturedBitmap,
 * and the baby screen fills fatherBitmap from the camera's result. The tests tell which image
 * arrived by its centre pixel. A gallery pick is simulated by registering PNG bytes at a content
 * URI and sending a RESULT_OK back for the ACTION_PICK request. The started-activity queue keeps
 * entries between steps, so clearStarted and startedScreens drain it and later checks see only new
 * starts.
 */
package com.calranix.relax.heart.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import app.analytics.Analytics
import app.dialogs.StatusDialog
import com.future.me.face.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Issue 10: the camera screen, the gallery pick, the permissions and saving to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoInputTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantPermissions() {
        // Runs before every test; the denial test revokes both permissions itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * One second of looper time, enough for the posted work each step waits on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun clearStarted() {
        // Pops entries until the queue is empty; the loop body does nothing.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun camera(type: Int): CameraActivity =
        Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java).putExtra("function_type", type))
            .setup().get().also { idle() }

    private fun solid(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // PNG is lossless, so the picked image decodes back to exactly Color.RED and the
        // centre-pixel checks can use exact equality.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * !! fails the test at once if no image reached the holder.
     */
    private fun centre(bitmap: Bitmap?): Int = bitmap!!.getPixel(bitmap.width / 2, bitmap.height / 2)

    /** Taps the album button and answers the gallery's pick with a red picture larger than the screen. */
    private fun pickRedPhoto(camera: CameraActivity) {
        camera.findViewById<View>(R.id.camera_photo)!!.performClick()
        val pick = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Any content URI works, as long as the same one is registered with the resolver and
        // returned in the result.
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(camera.contentResolver).registerInputStream(uri, ByteArrayInputStream(solid(Color.RED)))
        // Hands the pick result straight to the camera, as if the gallery had answered.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        // Drains anything the pick started, so callers look only at what confirm starts.
        clearStarted()
        // It is shown whole, fitted and centred in the cover view.
        val cover = camera.findViewById<ImageView>(R.id.iv_cover_zoom_view)!!
        // The drawable's bounds mapped through the image matrix give the rectangle actually drawn
        // inside the view.
        val shown = RectF(cover.drawable.bounds).also { cover.imageMatrix.mapRect(it) }
        assertTrue("$shown", shown.left >= 0 && shown.top >= 0 && shown.right <= cover.width && shown.bottom <= cover.height)
        // The drawn image's centre must lie within 1 px of the view's centre.
        assertEquals(cover.width / 2f, shown.centerX(), 1f)
    }

    @Test
    fun pickedPhotoReachesTheScreenItsTypeLeadsTo() {
        // Types 1 and 2 lead to the face analyzer, 4 to the palm analyzer and 5 to the time travel
        // analyzer.
        mapOf(
            1 to FaceAnalyzerActivity::class.java, 2 to FaceAnalyzerActivity::class.java,
            4 to PalmAnalyzerActivity::class.java, 5 to TimeTravelAnalyzerActivity::class.java,
        ).forEach { (type, screen) ->
            Analytics.capturedBitmap = null
            val camera = camera(type)
            pickRedPhoto(camera)
            camera.findViewById<View>(R.id.camera_confirm)!!.performClick()
            val next = shadowOf(app).nextStartedActivity
            assertEquals("type $type", screen.name, next.component!!.className)
            // The analyzer receives the same function_type the camera was opened with.
            assertEquals(type, next.getIntExtra("function_type", 0))
            assertEquals("type $type", Color.RED, centre(Analytics.capturedBitmap))
            assertTrue(camera.isFinishing)
        }

        // Future baby: the camera opened through CameraActivity.Launcher answers the parent's card.
        val baby = Robolectric.buildActivity(FutureBabyActivity::class.java).setup().get()
        idle()
        baby.findViewById<View>(R.id.iv_baby_father_image)!!.performClick()
        val request = shadowOf(baby).nextStartedActivityForResult
        assertEquals(10001, request.requestCode)
        // Built from the baby screen's own request intent, so this camera knows it is answering a
        // request for a result.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request.intent).setup().get()
        idle()
        pickRedPhoto(camera)
        camera.findViewById<View>(R.id.camera_confirm)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        // When the camera answers a caller, it sets a result and starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // Robolectric does not route results between activities, so the camera's result is
        // delivered to the baby screen by hand.
        shadowOf(baby).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle()
        assertEquals(Color.RED, centre(Analytics.fatherBitmap))
        assertEquals(Color.RED, centre(baby.findViewById<ImageView>(R.id.iv_baby_father_image)!!.drawable.toBitmap()))
    }

    @Test
    fun eachBottomBarButtonDoesWhatItsNameSays() {
        val camera = camera(1)
        val cover = camera.findViewById<View>(R.id.iv_cover_zoom_view)!!
        val capture = camera.findViewById<View>(R.id.camera_take_btn_view)!!
        val confirm = camera.findViewById<View>(R.id.camera_confirm_btn_view)!!

        camera.findViewById<View>(R.id.camera_reverse)!!.performClick()
        // A single tap of reverse ends on the back lens, so the screen does not start on it.
        assertEquals(androidx.camera.core.CameraSelector.LENS_FACING_BACK, camera.lensFacing)

        camera.findViewById<View>(R.id.camera_take)!!.performClick()
        assertEquals(View.VISIBLE, cover.visibility)
        assertEquals(View.VISIBLE, confirm.visibility)
        // After the shutter, capture gives way to the frozen frame and the confirm bar.
        assertEquals(View.GONE, capture.visibility)

        camera.findViewById<View>(R.id.camera_cancel)!!.performClick()
        assertEquals(View.GONE, cover.visibility)
        assertEquals(View.VISIBLE, capture.visibility)
        // Cancel returns to capture and keeps the screen open.
        assertTrue(!camera.isFinishing)

        camera.findViewById<View>(R.id.camera_photo)!!.performClick()
        // Opening the album only starts the pick; no answer is given in this test.
        assertEquals(Intent.ACTION_PICK, shadowOf(camera).nextStartedActivityForResult.intent.action)

        // The shutter's frozen frame (the stand-in preview is plain grey) is what confirm hands on.
        camera.findViewById<View>(R.id.camera_take)!!.performClick()
        idle()
        camera.findViewById<View>(R.id.camera_confirm)!!.performClick()
        clearStarted()
        // Grey is the preview's colour, which shows that the captured frame is the one handed on.
        assertEquals(Color.GRAY, centre(Analytics.capturedBitmap))
        assertTrue(camera.isFinishing)
    }

    @Test
    fun deniedPermissionShowsItsDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

        // Camera refused for good: the dialog that points to the settings, and no camera.
        val start = Robolectric.buildActivity(CommonStartActivity::class.java,
            Intent(app, CommonStartActivity::class.java).putExtra("function_type", 1)).setup().get()
        idle()
        clearStarted()
        start.findViewById<View>(R.id.common_start_btn_card)!!.performClick()
        idle()
        // No rationale flag is set for the camera here, and the dialog's text is checked on that
        // basis.
        answer(start, PackageManager.PERMISSION_DENIED)
        assertEquals(app.getString(R.string.RLCAlertNoAccessCamera), dialogTitle())
        assertEquals(emptyList<String>(), startedScreens())
        // Its "Go to Settings" leads to the app's page in the system settings.
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS), startedScreens())

        // Gallery refused while the system may still ask: the rationale, and no pick.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the rationale flag set, the gallery denial shows a different dialog from the
        // camera's.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        val camera = camera(1)
        clearStarted()
        camera.findViewById<View>(R.id.camera_photo)!!.performClick()
        idle()
        answer(camera, PackageManager.PERMISSION_DENIED)
        assertEquals(app.getString(R.string.RLCAlertAccessPhotoLibrary), dialogTitle())
        assertEquals(emptyList<String>(), startedScreens())
    }

    /** What was started since the last look, without the system's permission prompt (no component). */
    private fun startedScreens(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className ?: it.action?.takeIf { a -> "PERMISSION" !in a } }.toList()

    /** The user's answer to the last system permission prompt. */
    @Suppress("DEPRECATION")
    private fun answer(activity: Activity, result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers every permission in the last request with the same result, through the
        // activity's own callback.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        idle()
    }

    private fun dialogTitle(): String {
        // The cast fails the test if the latest dialog is not a StatusDialog.
        val dialog = ShadowDialog.getLatestDialog() as StatusDialog
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(R.id.dialog_title)!!.text.toString()
    }

    @Test
    fun savedImageAppearsInMediaStoreWithItsBytes() {
        // A small blue image in the holder is the picture the paint result screen saves.
        Analytics.capturedBitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val paint = Robolectric.buildActivity(PaintResultActivity::class.java).setup().get()
        idle()
        paint.findViewById<View>(R.id.btn_save)!!.performClick()
        idle()

        // Robolectric's MediaStore provider keeps the row and the file written to it.
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Exactly one row must exist, with a JPEG MIME type; its id is kept to open the file.
        val row = app.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE), null, null, null)!!
            .use { assertEquals(1, it.count); it.moveToFirst(); assertEquals("image/jpeg", it.getString(1)); it.getLong(0) }
        val saved = app.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(images, row))!!.use { BitmapFactory.decodeStream(it) }
        // The saved image keeps the source's 120 px width, so it was not rescaled.
        assertEquals(120, saved.width)
        // JPEG keeps the colour to within a step or two.
        val c = centre(saved)
        // Near-pure blue: above 240 on blue and below 16 on red and green.
        assertTrue(Color.blue(c) > 240 && Color.red(c) < 16 && Color.green(c) < 16)
        // The success view appears only after the save.
        assertEquals(View.VISIBLE, paint.findViewById<View>(R.id.save_success_view)!!.visibility)
    }
}
