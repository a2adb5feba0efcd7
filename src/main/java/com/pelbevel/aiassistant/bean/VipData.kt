/*
 * Holds two separate PayBean lists; data class equality compares both.
 */
package com.pelbevel.aiassistant.bean

data class VipData(
    val weChat: List<PayBean>,
    val alipay: List<PayBean>
)
