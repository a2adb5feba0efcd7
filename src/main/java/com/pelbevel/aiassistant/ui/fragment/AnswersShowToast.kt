/*
 * Wraps ToastUtils.show so code in this package can show a toast message.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.hjq.toast.ToastUtils

/**
 * 显示提示
 */
internal fun showToastMessage(msg: String) {
    ToastUtils.show(msg)
}
