/*
 * Carries one LoginInfoModel, and as a data class it gets value equality and copy.
 */
package com.pelbevel.aiassistant.event

import com.pelbevel.aiassistant.bean.LoginInfoModel

data class WeChatLoginAndPayEvent(val loginInfoModel: LoginInfoModel)
