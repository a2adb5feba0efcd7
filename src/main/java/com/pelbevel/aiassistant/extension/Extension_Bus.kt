/*
 * Top-level validators for login-style forms. Each returns true when its input passes; otherwise
 * it shows a toast and returns false, so callers can chain them with && and stop at the first
 * failure. The SIM helper works differently: it runs its callback only when the SIM reports ready,
 * and otherwise shows a toast.
 */
package com.pelbevel.aiassistant.extension

import android.content.Context
import android.telephony.TelephonyManager

import com.jallenia.ad.util.Utils
import com.hjq.toast.ToastUtils

/**
 * 同意结果检查
 * @param agree 是否同意
 * @return true是,反之
 */
fun agreementCheck(agree:Boolean):Boolean{
    if (!agree) {
        ToastUtils.show("请阅读并同意相关协议")
        return false
    }
    return true
}

/**
 * 手机号检查
 * @param mobile 手机号
 * @return true通过,反之
 */
fun mobileCheck(mobile: String): Boolean {
    if (mobile.isEmpty()) {
        ToastUtils.show("请输入手机号")
        return false
    }
    // Only the length is tested, so any 11-character string passes and a 10-character one gets the
    // second message.
    if (11 != mobile.length) {
        ToastUtils.show("请输入正确的手机号")
        return false
    }
    return true
}
/**
 * 密码检查
 * @param password 密码
 * @return true通过,反之
 */
fun passwordCheck(password: String): Boolean {
    if (password.isEmpty()) {
        ToastUtils.show("请输入密码")
        return false
    }
    return true
}
/**
 * 验证码检查
 * @param code 验证码
 * @return true通过,反之
 */
fun codeCheck(code:String):Boolean{
    if (code.isEmpty()) {
        ToastUtils.show("请输入验证码")
        return false
    }
    return true
}

/**
 * 通用检查
 * @return true通过,反之
 */
fun commonCheck(message: String, tips: String = ""): Boolean {
    if (message.isEmpty()) {
        // An empty tips falls back to the generic prompt, so callers pass tips only to replace the
        // message.
        ToastUtils.show(
            if (tips.isEmpty()) {
                "请输入内容"
            } else {
                tips
            }
        )
        return false
    }
    return true
}


/**
 * 检测是否插卡，已插卡时执行 block，否则提示
 */
fun checkInsertTheSIMCard(block:()->Unit){
    //判断是否插卡
    val tm: TelephonyManager = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Any state other than SIM_STATE_READY, such as absent or locked, counts as no card.
    if (tm.simState == TelephonyManager.SIM_STATE_READY) {
        block.invoke()
    }else{
        ToastUtils.show("未检测到您的SIM卡，无法获取手机号")
    }
}
