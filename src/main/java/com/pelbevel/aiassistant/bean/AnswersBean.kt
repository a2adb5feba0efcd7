/*
 * One history item: a prompt and an ask, both empty by default.
 */
package com.pelbevel.aiassistant.bean

class AnswersBean(
    val prompt: String = "",
    val ask: String = ""
) {
}
