package com.calranix.relax.heart.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import com.calranix.relax.heart.RelaxApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import server.BackendServer
import java.io.File
import java.time.Duration

/**
 * README's start command, not a test: starts the replacement backend of stubs/ on its configured port,
 * launches the manifest's launcher activity under Robolectric,
 * runs the main looper for -Dstart.seconds seconds, follows each activity that is started, prints it
 * as it comes to the front and saves each screen that was at the front as a PNG under target/screens/.
 * -Dstart.extras=key=value,... are put on the launch intent as int or string extras.
 * The device has a back camera, and each screen's surface views get their surface when it comes to the front.
 * -Dstart.allow=android.permission.CAMERA,... are granted, as a user who allows the prompts;
 * -Dstart.deny=android.permission.CAMERA,... are refused when a prompt asks for them, as a user who refuses;
 * -Dstart.wait=<seconds> runs the looper that long after the last tap.
 * A tap goes to a dialog over the screen first and scrolls the page to its view; a PNG shows the dialogs over the screen.
 * The gallery answers a pick (ACTION_PICK) with the bundled test picture src/test/resources/start/photo.png
 * (a drawn face, 360x480) or with the file -Dstart.pick=<image file>, and a screen that finishes with
 * RESULT_OK hands its result to the screen that started it, which comes back to the front.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val running = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun start() {
        val server = BackendServer.start(BackendServer.configuredPort())
        try {
            run()
        } finally {
            server.stop()
        }
    }

    private fun run() {
        // Robolectric's player decodes no audio: every source the app opens plays as a one-minute track.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // -Dstart.qualifiers=h900dp gives a taller screen than Robolectric's 320x470 dp, for long pages.
        System.getProperty("start.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        // The device has a back camera, as a phone has.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.allow").orEmpty().split(',').filter { it.isNotBlank() }
            .forEach { shadowOf(app).grantPermissions(it) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            value.toIntOrNull()?.let { n -> launch.putExtra(key, n) } ?: launch.putExtra(key, value)
        }
        val launches = System.getProperty("start.launches")?.toIntOrNull() ?: 1
        for (n in 1..launches) {
            if (n > 1) {
                // A later launch: every screen closes, the process ends, and the launcher is tapped again.
                running.forEach { it.pause().stop().destroy() }
                running.clear()
                RelaxApp.splashDone = false
                println("launch $n")
            }
            prefix = if (launches > 1) "launch$n-" else ""
            launchOnce(app, launch, last = n == launches)
        }
    }

    private var prefix = ""

    /** The number and id of the last tap, so that a PNG's name stays short however many taps came before. */
    private var step = ""

    private lateinit var front: Activity

    private fun launchOnce(app: android.app.Application, launch: Intent, last: Boolean) {
        front = bringToFront(launch)!!
        settle(app, System.getProperty("start.seconds")?.toLongOrNull() ?: 8L)
        // Taps by view id name on the front screen of the last launch, as a user's finger would,
        // each followed by -Dstart.tapwait seconds (2).
        if (last) System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() }.forEachIndexed { i, name ->
            save(front)
            step = "%02d-%s-".format(i + 1, name)
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            // A dialog over the screen (a sheet) is tapped first.
            val view = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, front.window.decorView)
                .firstNotNullOfOrNull { tapTarget(it, id) }
            println("tap: $name" + if (view == null) " (not on this screen)" else "")
            // A finger scrolls a page to a view below its bottom before it taps it.
            view?.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            view?.performClick()
            settle(app, System.getProperty("start.tapwait")?.toLongOrNull() ?: 2L)
        }
        if (last) settle(app, System.getProperty("start.wait")?.toLongOrNull() ?: 0L)
        save(front)
    }

    /**
     * Where a finger tapping the view with this id lands: the first such view shown inside the screen
     * (pages a pager keeps off screen hold the same ids), else the first found; on a view that takes no
     * clicks the tap goes to the clickable view around it.
     */
    private fun tapTarget(root: android.view.View, id: Int): android.view.View? {
        val found = mutableListOf<android.view.View>()
        fun walk(v: android.view.View) {
            if (v.id == id) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        val shown = found.firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } ?: found.firstOrNull()
        var target = shown
        while (target != null && !target.isClickable) target = target.parent as? android.view.View
        return target ?: shown
    }

    private fun settle(app: android.app.Application, seconds: Long) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            val from = front
            if (next != null) bringToFront(next)?.let { save(front); front = it; callers[it] = from to next }
            // A finished activity is destroyed, as Android does, so it stops hearing events.
            running.filter { it.get().isFinishing }.forEach {
                val done = it.get()
                callers.remove(done)?.let { (caller, request) ->
                    val result = shadowOf(done)
                    if (result.resultCode == Activity.RESULT_OK) shadowOf(caller).receiveResult(request, result.resultCode, result.resultIntent)
                    if (front === done && !caller.isFinishing) front = caller
                }
                it.pause().stop().destroy(); running.remove(it)
            }
        }
    }

    private fun bringToFront(intent: Intent): Activity? {
        if (intent.action == Intent.ACTION_PICK) return null.also { pick(intent) }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" && refuse()) return null
        val name = intent.component?.className ?: return null.also { println("asks the system: ${intent.action}") }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        running.add(controller)
        val activity = controller.get()
        println("front: $name ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) } ?: ""}")
        shadowOf(Looper.getMainLooper()).idle()
        createSurfaces(activity.window.decorView)
        return activity
    }

    /** A device's window creates each surface view's surface when it shows; Robolectric's never does. */
    private fun createSurfaces(view: android.view.View) {
        if (view is SurfaceView) shadowOf(view).fakeSurfaceHolder.let { holder ->
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            holder.emitSurfaceChanged(PixelFormat.OPAQUE, view.width, view.height)
        }
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) createSurfaces(view.getChildAt(i))
    }

    /** The user refuses the front screen's permission prompt when it asks only for -Dstart.deny permissions. */
    private fun refuse(): Boolean {
        val denied = System.getProperty("start.deny").orEmpty().split(',')
        val asked = shadowOf(front).lastRequestedPermission ?: return false
        if (!asked.requestedPermissions.all { it in denied }) return false
        println("refuses: ${asked.requestedPermissions.joinToString()}")
        front.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        return true
    }

    /** Which screen started each screen, and with what intent. */
    private val callers = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** The user picks the bundled test picture in the gallery. */
    private fun pick(intent: Intent) {
        val uri = android.net.Uri.parse("content://media/external/images/media/1")
        val file = System.getProperty("start.pick").orEmpty()
        shadowOf(front.contentResolver).registerInputStreamSupplier(uri) {
            if (file.isEmpty()) javaClass.getResourceAsStream("/start/photo.png") else File(file).inputStream()
        }
        println("gallery pick: " + file.ifEmpty { "start/photo.png" })
        shadowOf(front).receiveResult(intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun save(activity: Activity) {
        // What threads post to the main looper in real time (the player's ticker) lands before the picture.
        Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog or sheet shown over the screen is drawn where its window lies, over a dimmed screen.
        ShadowDialog.getShownDialogs().filter { d ->
            d.isShowing && generateSequence(d.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        }.forEach {
            val decor = it.window!!.decorView
            canvas.drawColor(0x66000000)
            val at = android.graphics.Rect()
            android.view.Gravity.apply(it.window!!.attributes.gravity, decor.width, decor.height, android.graphics.Rect(0, 0, root.width, root.height), at)
            canvas.save(); canvas.translate(at.left.toFloat(), at.top.toFloat()); decor.draw(canvas); canvas.restore()
        }
        val file = File("target/screens/$prefix$step${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }
}
