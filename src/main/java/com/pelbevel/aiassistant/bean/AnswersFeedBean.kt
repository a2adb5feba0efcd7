package com.pelbevel.aiassistant.bean

/**
 * 反馈返回数据
 */
class AnswersFeedBean(
    val id: Int,
    val opinion: String = "",
    val request_content: String = "",
    val response_content: String = "",
    val create_time: String = ""
) {
}
