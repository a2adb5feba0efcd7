/*
 * Mutable holder whose fields all have defaults, so it builds without arguments.
 */
package com.pelbevel.aiassistant.bean

import com.google.gson.annotations.SerializedName

class VipPayWechatBean(
    var appid: String = "",
    var noncestr: String = "",
    @SerializedName("package") var packageName: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var sign: String = "",
    var timestamp: Int = 0
)
