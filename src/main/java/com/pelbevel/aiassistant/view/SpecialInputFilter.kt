/*
 * Removes emoji from typed or pasted text before the field applies it.
 */
package com.pelbevel.aiassistant.view

import android.text.InputFilter
import android.text.Spanned
import com.pelbevel.aiassistant.extension.filterEmoji

/**
 * 禁止输入表情：输入的表情字符被去掉
 */
class SpecialInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Only the inserted range from start to end is checked; text already in the field is left
        // alone.
        val input = source.subSequence(start, end).toString()
        val output = input.filterEmoji()
        // null keeps the input as typed.
        return if (output == input) null else output
    }
}
