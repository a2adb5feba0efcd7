/*
 * Describes one purchasable plan: price, displayed fake price, period, day and selection flag.
 */
package com.pelbevel.aiassistant.bean

class PayBean(
    val fake_price: String,
    val id: Int,
    val number: Int,
    val period: Int,
    val price: String,
    val title: String,
    val day:String,
    val  isSelect:Boolean=false) {
}
