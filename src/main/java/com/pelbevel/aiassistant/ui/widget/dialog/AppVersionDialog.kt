/*
 * Wraps a CommonDialog that shows the app's version name and channel with a single confirm button.
 * The dialog is built once in the constructor, so showDialog only displays it and can be called
 * repeatedly.
 */
package com.pelbevel.aiassistant.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.ui.widget.dialog.base.CommonDialog
import com.pelbevel.aiassistant.util.ViewUtils
import com.didichuxing.doraemonkit.util.AppUtils

class AppVersionDialog(val context: Context) {

    private lateinit var mDialog: CommonDialog
    private var tvVersion: TextView? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        val dialog = CommonDialog(context)
        dialog.setCustomView(R.layout.app_version_containt)
        // The lookup runs after setCustomView so the inflated layout can be searched. A null
        // contentView or a missing id leaves tvVersion null, and the version text is then not set.
        tvVersion = dialog.contentView?.findViewById(R.id.tv_app_version)
        tvVersion?.text = "当前版本号：" + AppUtils.getAppVersionName() + " " + AppInfo.channel
        dialog.setRightView("确定")
        dialog.hideLeftView()
        dialog.setHeight(ViewUtils.dp2px(216f))
        dialog.setRightListener {
            dialog.dismiss()
        }
        // 设置 可以点击外部让其消失
        dialog.setCancelable(true)
        mDialog = dialog
    }

    fun showDialog() {
        mDialog.show()
    }
}
