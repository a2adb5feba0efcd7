/*
 * Directory and message helpers for the speech recognition steps.
 */
package com.pelbevel.aiassistant.util

import java.io.File

/**
 * 语音识别辅助
 */
object VoiceUtils {

    fun createDir(path: String): Boolean {
        // mkdirs returns false when the directory already exists, not only on failure.
        return File(path).mkdirs()
    }

    /**
     * 识别SDK某一步的错误提示，如 "init失败，错误码：240011"
     */
    fun getMsgWithErrorCode(code: Int, status: String): String {
        return "${status}失败，错误码：$code"
    }
}
