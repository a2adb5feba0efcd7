package com.pelbevel.aiassistant

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.pelbevel.aiassistant.ui.activity.MainActivity
import com.pelbevel.aiassistant.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app with Robolectric as its host and the stand-in backend as its server: launches
 * SplashActivity as the launcher does, agrees to the consent dialog as a person would, and lets
 * time run until MainActivity shows. Prints each screen reached and writes it to
 * target/screens/<n>-<screen>.png. Not a test: its name keeps it out of `mvn test`; run it with
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private var shots = 0

    @Test
    fun start() {
        // Started first, so SplashActivity's first requests have a server.
        println("backend at ${StubBackend.start()}")
        var controller: ActivityController<out Activity> =
            Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup()
        reached(controller.get(), "SplashActivity")
        while (controller.get() !is MainActivity) {
            val activity = controller.get() as FragmentActivity
            // Either the consent dialog shows or the screen asks for another activity. After 10 s
            // with neither, the run fails.
            check(runUntil { consentDialog(activity)?.isShow() == true || peekStarted() != null }) {
                "no next screen after ${activity.javaClass.simpleName}"
            }
            val dialog = consentDialog(activity)
            if (dialog != null && dialog.isShow()) {
                reached(activity, "AgreementDialog", dialog.dialog)
                // After the click, the loop checks the same activity again.
                dialog.requireView().findViewById<View>(R.id.buAgree).performClick()
                check(runUntil { !dialog.isShow() }) { "the consent dialog stays" }
                continue
            }
            // The next activity starts before the one it replaces stops, as on a device.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val next = Class.forName(intent.component!!.className) as Class<Activity>
            // The old activity is paused before the next one is set up, and stopped only if it is
            // finishing. If it stays in the back stack, it stays paused.
            controller.pause()
            val nextController = Robolectric.buildActivity(next, intent).setup()
            if (activity.isFinishing) controller.stop().destroy()
            controller = nextController
            // The new screen's first loads from the backend come back meanwhile.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
            reached(controller.get(), next.simpleName)
        }
    }

    /** Prints the screen's name and writes what it shows, with the dialog over it if given, to a PNG. */
    private fun reached(activity: Activity, screen: String, dialog: Dialog? = null) {
        println("screen: $screen")
        val root = activity.window.decorView
        // NATIVE graphics mode makes draw fill real pixels. The bitmap takes the decor view's
        // laid-out size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        if (dialog != null) {
            val view = dialog.window!!.decorView
            // Black at alpha 0x99 (153 of 255, 60 %) dims the screen behind the dialog.
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // The dialog is drawn centred. Example: a 1080x1920 screen and an 800x600 dialog give
            // an offset of 140, 660.
            canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // shots counts from 1 in each run, so the files sort in visiting order. Files with the
        // same name from an earlier run are overwritten.
        val file = File("target/screens/${++shots}-$screen.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> $file")
    }
}
