/*
 * Immutable data holder pairing integer timings with fixed, unfixed and full text.
 */
package com.pelbevel.aiassistant.bean

data class StashResult(
    val beginTime: Int,
    val currentTime: Int,
    val fixedText: String,
    val sentenceId: Int,
    val text: String,
    val unfixedText: String,
    val words: List<Any>
)
