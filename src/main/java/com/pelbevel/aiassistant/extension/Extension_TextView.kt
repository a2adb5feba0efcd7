/*
 * Sets the left compound drawable from resId; the zeros clear the other three sides.
 */
package com.pelbevel.aiassistant.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 设置文字左侧图标，其余方向清空
 */
fun TextView.setDrawableLeft(@DrawableRes resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}
