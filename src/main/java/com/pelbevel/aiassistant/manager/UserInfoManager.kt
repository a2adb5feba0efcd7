/*
 * Keeps the signed-in user's profile as one JSON string under the "LoginInfo" key in MMKV, and
 * answers every login, membership and profile query from it. Each getter re-reads and re-parses
 * that string through getUserInfoModel, so nothing is cached and results reflect the latest save.
 * loginSuccess writes the whole model, the update methods read, modify and write it back, and
 * loginOut deletes it. A random UUID stored under its own key serves as the device id and survives
 * logout.
 */
package com.pelbevel.aiassistant.manager

import android.text.TextUtils
import com.pelbevel.aiassistant.bean.LoginInfoModel
import com.pelbevel.aiassistant.util.LogUtil
import com.pelbevel.aiassistant.util.MMKVUtil
import com.google.gson.Gson

import java.util.Base64
import java.util.UUID

object UserInfoManager {

    fun getDeviceId(): String {
        var deviceId = MMKVUtil.get("DEVICES_ID_UUID", "")
        // The id is generated only when none is stored, so repeated calls return the same value
        // until storage is cleared.
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            MMKVUtil.save("DEVICES_ID_UUID", deviceId)
        }
        return deviceId
    }

    fun loginSuccess(model: LoginInfoModel) {
        val jsonStr = Gson().toJson(model)
        MMKVUtil.save("LoginInfo", jsonStr)
    }

    fun updateMemberInfo(model: LoginInfoModel) {
        // If no model can be read, nothing is written.
        getUserInfoModel()?.let {
            it.vip_type = model.vip_type
            // Any non-zero vip_type counts as a member, e.g. 2 gives isVip true and 0 gives false.
            it.isVip = model.vip_type != 0
            if (TextUtils.isEmpty(model.vip_expire_time)) {
                it.vip_expire_time = ""
            } else {
                it.vip_expire_time = model.vip_expire_time
            }
            val jsonStr = CommonManager.GSON.toJson(it)
            MMKVUtil.save("LoginInfo", jsonStr)
        }
    }

    fun updateUserInfo(avatarUrl: String, nickname: String, mobile: String, weChat: String) {
        getUserInfoModel()?.let {
            it.headImgUrl = avatarUrl
            it.nickname = nickname
            it.mobile = mobile
            // Bind flags are stored as the strings "0" or "1" and read back by isBindWeChat and
            // isBindMobile through toIntOrNull.
            it.bindWechat = if (weChat.isEmpty()) "0" else "1"
            it.bindMobile = if (mobile.isNotEmpty()) "1" else "0"
            val jsonStr = CommonManager.GSON.toJson(it)
            MMKVUtil.save("LoginInfo", jsonStr)
        }
    }

    fun loginOut() {
        MMKVUtil.delete("LoginInfo")
    }

    //判断用户是否登录（是否存在token）
    val isLogin: Boolean get() = hasToken()

    /**
     * 是否存在token
     */
    fun hasToken(): Boolean {
        // A missing "LoginInfo" key still parses from "{}" into a non-null model, so login really
        // depends on the token being non-empty.
        return null != getUserInfoModel() && token.isNotEmpty()
    }


    /**
     * 判断是否会员
     */
    fun isMember(): Boolean {
        return if (getUserInfoModel() == null) {
            false
        } else {
            getUserInfoModel()?.isVip ?: false
        }
    }

    @get:JvmName("isMemberProperty")
    val isMember: Boolean get() = isMember()

    /**
     * 获取用户token
     */
    val token get() = getUserInfoModel()?.token ?: ""

    /**
     * 获取用户昵称
     */
    val nickname: String get() {
        val nickname = getUserInfoModel()?.nickname ?: ""
        // An empty stored nickname yields this fixed placeholder.
        if (nickname.isEmpty()) return "AI的小趴菜"
        if (nickname.isEmpty()) return mobileHide(getUserInfoModel()?.mobile ?: "")
        return nickname
    }

    /**
     * 获取用户手机号
     */
    val mobile: String get() {
        val mobile = getUserInfoModel()?.mobile ?: ""
        if (mobile.isEmpty()) return "AI000012345"
        return mobile
    }

    /**
     * 获取用户头像
     */
    val avatar: String get() {
        val avatar = getUserInfoModel()?.headImgUrl
        return if (!avatar.isNullOrEmpty()) {
            // The stored value is expected to be Base64; the decoded bytes become a string in the
            // platform default charset, and invalid Base64 throws IllegalArgumentException out of
            // this getter.
            String(Base64.getDecoder().decode(getUserInfoModel()?.headImgUrl))
        } else {
            ""
        }
    }

    /**
     * 获取用户id
     */
    val id: String get() {
        return getUserInfoModel()?.id ?: "0"
    }

    /**
     * 获取用户所在城市
     */
    fun getIpCity(): String {
        return getUserInfoModel()?.ipCity ?: ""
    }

    fun isMobile(): Boolean {
        return !getUserInfoModel()?.mobile.isNullOrBlank()
    }

    fun isBindMobile(): Boolean {
        // A missing or non-numeric value counts as not bound.
        return 1 == getUserInfoModel()?.bindMobile?.toIntOrNull()
    }

    fun isBindWeChat(): Boolean {
        return 1 == getUserInfoModel()?.bindWechat?.toIntOrNull()
    }


    fun getRegisterTime(): Long {
        return getUserInfoModel()?.registerTime ?: 0
    }

    /**
     * 获取用户会员到期时间
     */
    val vipExpireTime: String get() {
        return getUserInfoModel()?.vip_expire_time ?: ""
    }
    /**
     * 获取用户广告会员到期时间
     */
    fun getAdVipExpireTime(): String {
        return getUserInfoModel()?.adVipExpireTime ?: ""
    }
    /**
     * 获取会员类型
     */
    val vipType: Int get() {
        return getUserInfoModel()?.vip_type ?: 0
    }
    /**
     * 获取广告会员类型
     */
    fun getAdType(): Int {
        // adVipType is stored as a string; null or non-numeric text gives 0.
        return getUserInfoModel()?.adVipType?.toIntOrNull() ?: 0
    }

    private fun getUserInfoModel(): LoginInfoModel? {
        var userInfoModel: LoginInfoModel? = null
        try {
            // The "{}" default means a missing key produces an empty model, not null; parse
            // failures are logged and give null.
            val jsonStr = MMKVUtil.get("LoginInfo", "{}")
            userInfoModel = CommonManager.GSON.fromJson<LoginInfoModel>(
                jsonStr,
                LoginInfoModel::class.java
            )
        } catch (e: Exception) {
            LogUtil.d("获取用户信息",e.message.toString())
        }
        return userInfoModel
    }

    private fun mobileHide(phone: String): String {
        // Only 11-character input is masked, e.g. "12345678901" becomes "123****8901"; any other
        // length is returned unchanged.
        if (11 != phone.length) {
            return phone
        }
        val prefix = phone.substring(0, 3)
        val num = phone.substring(7, 11)
        return "$prefix****$num"
    }
}
