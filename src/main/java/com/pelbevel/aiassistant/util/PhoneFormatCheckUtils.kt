package com.pelbevel.aiassistant.util

/**
 * 手机号格式校验
 */
object PhoneFormatCheckUtils {

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    fun isChinaPhoneLegal(phone: String): Boolean {
        // matches needs the whole string, so spaces or a +86 prefix fail.
        return Regex("^1[3-9]\\d{9}$").matches(phone)
    }
}
