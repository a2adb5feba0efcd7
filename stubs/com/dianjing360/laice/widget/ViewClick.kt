/*
 * Stand-in for the click extensions of com.dianjing360.laice.widget (not served by the registry):
 * View.click sets a click listener; View.clickWithTrigger also ignores a repeat tap that comes
 * within a short interval of the last one it let through.
 */
package com.dianjing360.laice.widget

import android.os.SystemClock
import android.view.View

private const val TRIGGER_INTERVAL_MS = 600L

fun View.click(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

fun View.clickWithTrigger(block: (View) -> Unit) {
    var lastTap: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastTap
        if (last == null || now - last >= TRIGGER_INTERVAL_MS) {
            lastTap = now
            block(it)
        }
    }
}
