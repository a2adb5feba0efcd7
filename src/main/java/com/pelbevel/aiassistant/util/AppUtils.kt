/*
 * Keeps letters, digits and whitespace of any script, Chinese included.
 */
package com.pelbevel.aiassistant.util

/**
 * 应用工具
 */
object AppUtils {

    /**
     * 过滤特殊字符：只保留文字、数字与空白
     */
    fun stringFilter(str: String): String {
        return str.replace(Regex("[^\\p{L}\\p{N}\\s]"), "")
    }
}
