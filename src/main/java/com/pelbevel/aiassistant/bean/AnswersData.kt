/*
 * An answer record: id, status, prompt and its AnswersBean history list.
 */
package com.pelbevel.aiassistant.bean

class AnswersData(
    val id: Int,
    val status: Int,
    val history: List<AnswersBean>,
    val prompt: String
) {
}
