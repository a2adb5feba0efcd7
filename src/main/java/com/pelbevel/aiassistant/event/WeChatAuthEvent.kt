package com.pelbevel.aiassistant.event

/**
 * 微信回调：type 3 为支付成功，code 为登录授权码
 */
data class WeChatAuthEvent(val type: Int, val code: String)
