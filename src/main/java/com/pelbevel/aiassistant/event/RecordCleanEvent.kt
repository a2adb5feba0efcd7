package com.pelbevel.aiassistant.event

/**
 * 聊天记录已清除
 */
class RecordCleanEvent
