/*
 * One answer type: id, url, title, content, and mutable colours that default to null.
 */
package com.pelbevel.aiassistant.bean

class AnswersTypeBean(
    val id: Int,
    val url: String = "",
    val title: String = "",
    val content: String = "",
    var start_color: String? = null,
    var end_color: String? = null
)
{}
