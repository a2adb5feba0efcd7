package com.pelbevel.aiassistant.bean

/**
 * Capitalised property names match the JSON keys; ExpireTime defaults to zero when absent.
 */
class VoiceToken(
    val UserId: String = "",
    val Id: String = "",
    val ExpireTime: Int = 0
)
