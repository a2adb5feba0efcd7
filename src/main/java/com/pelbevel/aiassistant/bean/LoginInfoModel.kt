/*
 * Holds a signed-in user's profile, account bindings, VIP status with expiry times, and session
 * token.
 */
package com.pelbevel.aiassistant.bean

/**
 * login_type, vip_type and is_bind_wechat have no defaults, so every construction must supply
 * them.
 */
data class LoginInfoModel(
    var bindMobile: String?,
    var bindWechat: String?,
    var adVipType: String?,
    val ipCity: String?,
    val registerTime: Long?,
    var vipExpireTime: String? = null,
    var adVipExpireTime: String? = null,
    val id: String?,
    var nickname: String?,
    var headImgUrl: String?,
    var mobile: String?,
    val token: String?,
    var isVip: Boolean = false,
    var login_type: Int,
    var vip_type: Int,
    var vip_expire_time: String = "",
    var is_bind_wechat:Int,
)
