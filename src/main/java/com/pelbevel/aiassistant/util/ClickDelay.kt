/*
 * Wraps a view's click handler with a timestamp captured inside its listener.
 */
package com.pelbevel.aiassistant.util

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：上次响应后 delay 毫秒内的点击被忽略
 */
fun View.clickDelay(delay: Long = 500L, block: () -> Unit) {
    // Zero marks that no click has been handled, so the first tap always runs.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= delay) {
            lastClick = now
            block()
        }
    }
}
