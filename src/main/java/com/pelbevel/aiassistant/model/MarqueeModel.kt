package com.pelbevel.aiassistant.model

import androidx.annotation.DrawableRes

/**
 * 跑马灯条目：图标、文字、时间
 */
data class MarqueeModel(@DrawableRes val icon: Int, val name: String, val time: String)
