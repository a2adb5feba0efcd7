/*
 * Bundles a WeChat payment's id, trade number, period details and payment data.
 */
package com.pelbevel.aiassistant.bean

class PayWechatData(var payId: Int = 0, var outTradeNo: String = "", var periodData: PeriodVipPayBean, var payData: VipPayWechatBean)
