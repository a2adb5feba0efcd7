/*
 * Carries one sentence's result: fixed, unfixed and stashed text, timing, confidence and gender
 * score.
 */
package com.pelbevel.aiassistant.bean

/**
 * words is a List<Any>, so its elements have no fixed type.
 */
class Payload(
    val audio_extra_info: String,
    val begin_time: Int,
    val confidence: Double,
    val fixed_result: String,
    val gender: String,
    val gender_score: Double,
    val index: Int,
    val result: String,
    val sentence_id: String,
    val stash_result: StashResult,
    val status: Int,
    val time: Int,
    val unfixed_result: String,
    val words: List<Any>
)
