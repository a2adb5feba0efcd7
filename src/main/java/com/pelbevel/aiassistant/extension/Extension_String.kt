package com.pelbevel.aiassistant.extension

/**
 * 去除字符串中的符号，保留数字
 */
fun String?.extractNumber(): Int {
    if(this == null) return 0
    // All digits are joined, so "a1b2" gives 12; digits past Int range give 0, as no digits do.
    return this.replace("\\D+".toRegex(), "").ifEmpty {
        return 0
    }.toIntOrNull() ?: 0
}

fun String.filterEmoji(replace: String = ""): String {
    val replaceStr = StringBuilder()
    this.forEach {
        if (it.isEmojiCharacter()) {
            replaceStr.append(replace)
        } else {
            replaceStr.append(it)
        }
    }
    return replaceStr.toString()
}

private fun Char.isEmojiCharacter(): Boolean {
    // Each UTF-16 unit is tested on its own, so both halves of a surrogate pair count as emoji and
    // each is replaced.
    return !(this == 0.toChar() || this == '\t' || this == '\n' || this == '\r'
            || this in ' ' until '\uD800' || this in '\uE000' until '\uFFFE' || this.code in 65536..1114111)
}
