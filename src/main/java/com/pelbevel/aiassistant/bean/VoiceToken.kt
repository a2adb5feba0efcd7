package com.pelbevel.aiassistant.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalised (id and expireTime read them through @SerializedName); expireTime
 * defaults to zero when absent.
 */
class VoiceToken(
    val UserId: String = "",
    @SerializedName("Id") val id: String = "",
    @SerializedName("ExpireTime") val expireTime: Int = 0
)
