package com.pelbevel.aiassistant.event

/**
 * 登录状态变化：0 登录成功，6 退出登录
 */
data class LoginSuccessEvent(val code: Int)
