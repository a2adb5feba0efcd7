/*
 * Pairs a VIP type with an AI answer count that defaults to zero.
 */
package com.pelbevel.aiassistant.bean

class AiFreeBean(val vip_type:Int,val ai_answers_number:Int = 0) {
}
