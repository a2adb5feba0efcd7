/*
 * Context helpers that read the app version, copy plain text to the clipboard and open settings
 * screens. Opening notification settings falls through a chain of screens. On API 26 and above it
 * first tries the app's notification page. If that fails, or on older versions, it goes to the app
 * details page, and on API 22 or below, or when that fails, to the general settings screen. The
 * last two launchers catch their own errors and show a toast instead.
 */
package com.pelbevel.aiassistant.extension

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.hjq.toast.ToastUtils

/**
 * 获取应用的版本名称
 */
fun Context.getVersionName(): String {
    val context = this
    val packInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // A null versionName is reported as "--" instead of null.
    return packInfo.versionName ?: "--"
}

/**
 * 获取应用的版本名称
 */
fun Application.getVersionName(): String {
    return applicationContext.getVersionName()
}

/**
 * 复制内容
 */
fun Context.copyText(text: String){
    val systemService = getSystemService(Context.CLIPBOARD_SERVICE)
    // If the service is not a ClipboardManager, the copy is silently skipped.
    val clipboardManager = if(systemService is ClipboardManager) systemService else null
    val clipData = ClipData.newPlainText("Label", text)
    clipboardManager?.setPrimaryClip(clipData)
}
/**
 * 前往系统通知设置页面
 */
fun Context.goToNotificationSetting() {
    val context = this
    //进入应用的通知设置界面
    if (Build.VERSION.SDK_INT >= 26) {
        // Any exception from building or launching this intent falls back to the
        // permission-settings route.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            context.toPermissionSetting()
        }
    } else {
        context.toPermissionSetting()
    }
}

private fun Context.toPermissionSetting() {
    val context = this
    // On API 22 and below, the app details page is skipped and the general settings screen opens
    // directly.
    if (Build.VERSION.SDK_INT <= 22) {
        context.toSystemConfig()
    } else {
        try {
            context.toApplicationInfo()
        } catch (e: Exception) {
            context.toSystemConfig()
        }
    }
}

private fun Context.toApplicationInfo() {
    val context = this
    try {
        val intent = Intent()
        // NEW_TASK lets this launch from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package: URI selects this app's own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        startActivity(intent)
    } catch (e: Exception) {
        ToastUtils.show("打开失败")
    }
}

private fun Context.toSystemConfig() {
    try {
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivity(intent)
    } catch (e: Exception) {
        ToastUtils.show("打开失败")
    }
}
