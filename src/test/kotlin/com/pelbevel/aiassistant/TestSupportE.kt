package com.pelbevel.aiassistant

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.pelbevel.aiassistant.ui.activity.SplashActivity
import com.pelbevel.aiassistant.ui.widget.dialog.privacy.AgreementDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper in 100 ms steps of its clock, giving background threads real time between
 * the steps, until done() holds or 10 s have passed; returns whether done() held.
 */
fun runUntil(done: () -> Boolean): Boolean {
    // Wall-clock deadline, not the looper clock, which idleFor moves 100 ms each step.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) return false
        // idleFor moves the paused looper's clock and runs whatever falls due, so posted delays
        // pass without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The real sleep gives network and worker threads time to post their results.
        Thread.sleep(10)
    }
    return true
}

/** The intent the home screen sends when the app's icon is tapped. */
fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
    .addCategory(Intent.CATEGORY_LAUNCHER)
    .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

/** The activity the app asked to start last, not yet taken. */
fun peekStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

/** The consent dialog an activity shows, if it has been added. */
fun consentDialog(activity: FragmentActivity): AgreementDialog? =
    activity.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog?
