package com.pelbevel.aiassistant.extension

import com.pelbevel.aiassistant.util.ViewUtils

/**
 * dp 转 px
 */
fun dp2px(dp: Int): Int = ViewUtils.dp2px(dp.toFloat())
