/*
 * Dialog subclass that adjusts its window just before each show. It makes the window fill the
 * screen, optionally adds the translucent status flag and applies the dim amount. Changes to the
 * two properties take effect only on the next call to show.
 */
package com.pelbevel.aiassistant.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import com.pelbevel.aiassistant.R

/**
 *
 * 功能描述：自定义Dialog样式
 *
 *
 */
class CustomDialog(context: Context) : Dialog(context, R.style.customDialogStyle) {

    /**
     * 是否沉浸状态栏
     */
    var isSetTranslucentStatusBar: Boolean = true

    /**
     * 背景遮盖层透明度（实际透明度 = 1 - dimAmount）
     */
    var dimAmount: Float = 0.5f

    override fun show() {
        val dialogWindow = this.window
        dialogWindow?.apply {
            // 设置宽高为全屏。
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

            // 判断是否沉浸状态栏
            if (isSetTranslucentStatusBar) {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            // 设置背景遮盖层透明度
            setDimAmount(dimAmount)
        }
        // The window settings are applied before the base show, so they are already in place when
        // the dialog appears.
        super.show()
    }
}
