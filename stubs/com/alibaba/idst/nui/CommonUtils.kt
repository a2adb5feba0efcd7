/*
 * Stand-in for com.alibaba.idst.nui.CommonUtils (the NUI speech recognizer SDK, not served by the
 * registry): the workspace folder of the recognizer. The stand-in has no model files to copy.
 */
package com.alibaba.idst.nui

import android.content.Context
import java.io.File

object CommonUtils {
    /** Makes the workspace folder; true when it exists. */
    @JvmStatic
    fun copyAssetsData(context: Context): Boolean {
        val dir = File(getModelPath(context))
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun getModelPath(context: Context): String = File(context.filesDir, "nui").absolutePath
}
