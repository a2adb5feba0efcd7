/*
 * Holds a VIP payment's period, amount, expiry and contract number; every field has a default.
 */
package com.pelbevel.aiassistant.bean

class PeriodVipPayBean(

    var period:Int = 0,
    var number:Int = 0,
    var amount:String ="",
    var vipExpireTime:Long = 0,
    var vipExpireDay:String ="",
    var contractNo:String=""
)
