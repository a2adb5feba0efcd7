package com.pelbevel.aiassistant.util

import com.pelbevel.aiassistant.application.App
import com.pelbevel.aiassistant.config.AppInfo
import com.didichuxing.doraemonkit.util.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * Event ids are the strings sent to the analytics service; renaming a value splits its statistics
 * from earlier data.
 */
object MobclickUtil {

    const val Kartun_optimize_click = "kartun_optimize_click"                   /** 卡顿优化 -> 点击 */
    const val uninstall_app_click = "uninstall_app_click"                       /** 应用卸载 -> 点击 */
    const val WeChat_cleaning_click = "wechat_cleaning_click"                   /** 微信清理 -> 点击 */
    const val QQ_Clean_click = "qq_clean_click"                                 /** QQ清理 -> 点击 */
    const val Notification_clearing_click = "notification_cleaning_click"       /** 通知清理 -> 点击 */
    const val Picture_clear_click = "picture_clear_click"                       /** 图片清理 -> 点击 */
    const val video_clear_click = "video_clear_click"                           /** 视频清理 -> 点击 */
    const val Profundity_Clean_click = "profundity_clean_click"                 /** 深度清理 -> 点击 */
    const val Installation_Package_Cleaning_click = "installation_package_cleaning_click"   /** 安装包清理 -> 点击 */
    const val security_detection_click = "security_detection_click" /** 安全检测 -> 点击 */

    const val Homepage_plaque = "homepage_plaque"

    // 清理垃圾页面
    const val rubbish_scan_click = "rubbish_scan_click"                 /** 清理页 -> 扫描 */
    const val rubbish_stop_scan_click = "rubbish_stop_scan_click"       /** 清理页 -> 停止扫描 */
    const val rubbish_cleanup_click = "rubbish_cleanup_click"           /** 清理页 -> 清理 */

    // USER PRIVACY 隐私
    const val privacy_popup = "policy_popup"                                    /** 弹出隐私政策弹框 */
    const val privacy_agree = "policy_agree"                                    /** 隐私政策弹窗点击同意。 */

    const val Immediately_cleanup_click = "immediately_cleanup_click"           /** 立即清理按钮 */

    // 底部tab点击
    const val tab_headline_click = "tab_headline_click"                         /** 头条 tab 点击 */
    const val tab_fiction_click = "tab_fiction_click"                           /** 小说 tab 点击 */
    const val tab_clear_click = "tab_clear_click"                               /** 清理 tab 点击 */
    const val tab_mine_click = "tab_mine_click"                                 /** 我的 tab 点击 */

    // 手机降温、手机加速、手机杀毒、手机瘦身
    const val cellphone_cooling_click = "cellphone_cooling_click"               /** 手机降温 -> 点击 */
    const val cellphone_accelerate_click = "cellphone_accelerate_click"         /** 手机加速 -> 点击 */
    const val cellphone_antivirus_click = "cellphone_antivirus_click"           /** 手机杀毒 -> 点击 */
    const val cellphone_slimming_click = "cellphone_slimming_click"             /** 手机瘦身 -> 点击 */

    /**
     * 埋点统计
     */
    fun onEvent(event: String) {
        // Failures in logging or analytics are caught so tracking never breaks the caller.
        try {
            LogUtils.e("MobClickEvent", event)
            // Each event is tagged with the app channel as its label.
            MobclickAgent.onEvent(App.globalContext, event, AppInfo.channel)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
