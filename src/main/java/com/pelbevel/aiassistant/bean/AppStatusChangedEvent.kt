package com.pelbevel.aiassistant.bean

/**
 * 前后台切换广播
 */
data class AppStatusChangedEvent(val isOnBackground: Boolean)
