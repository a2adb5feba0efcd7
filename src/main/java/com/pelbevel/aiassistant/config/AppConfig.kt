/*
 * Two startup steps for the Application. initConfig sets up MMKV storage and ToastUtils.
 * initAdsSdk starts the ad SDK with a callback that opens FrontActivity for the activity it is
 * given, unless that activity is already a FrontActivity.
 */
package com.pelbevel.aiassistant.config

import android.app.Application
import android.content.Intent
import com.hjq.toast.ToastUtils
import com.jallenia.ad.SQAdManager
import com.pelbevel.aiassistant.ui.activity.FrontActivity
import com.tencent.mmkv.MMKV

/**
 * 应用启动时的初始化
 */
object AppConfig {

    /**
     * 启动即需要的组件：MMKV 存储与 Toast
     */
    fun initConfig(app: Application) {
        MMKV.initialize(app)
        ToastUtils.init(app)
    }

    /**
     * 广告SDK；应用从后台回到前台时打开热开屏页
     */
    fun initAdsSdk(app: Application) {
        SQAdManager.init(app) { activity ->
            if (activity !is FrontActivity) activity.startActivity(Intent(activity, FrontActivity::class.java))
        }
    }
}
