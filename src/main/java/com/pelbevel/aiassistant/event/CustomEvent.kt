package com.pelbevel.aiassistant.event

/**
 * 自定义角色已添加、修改或删除
 */
class CustomEvent
