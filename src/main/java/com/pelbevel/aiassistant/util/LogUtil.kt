/*
 * Thin wrapper over android.util.Log: d takes the caller's tag, e always uses TAG.
 */
package com.pelbevel.aiassistant.util

import android.util.Log

/**
 * 日志
 */
object LogUtil {
    private const val TAG = "AiAssistant"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
