/*
 * One advice entry: id, content and creation time, with text defaulting to empty.
 */
package com.pelbevel.aiassistant.bean

class AdviseBean(
    val id: Int,
    val content: String = "",
    val create_time: String = ""
) {

}
