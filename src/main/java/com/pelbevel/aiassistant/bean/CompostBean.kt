/*
 * Serializable item holder whose itemType is fixed at construction, while the other fields stay
 * mutable.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class CompostBean(val itemType: Int = 0) : Serializable {
    var title: String = ""
    var id: Int = 0
    var img: String = ""
    var use_count: String = ""
    var sub_title: String = ""
}
