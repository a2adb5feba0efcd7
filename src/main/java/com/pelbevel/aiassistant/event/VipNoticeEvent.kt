package com.pelbevel.aiassistant.event

/**
 * 会员状态已更新
 */
class VipNoticeEvent
