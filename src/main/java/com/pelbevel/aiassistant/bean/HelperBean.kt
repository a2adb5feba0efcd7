/*
 * Serializable item holder: itemType is fixed at construction, and its seven mutable fields
 * default to empty strings or zero.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class HelperBean(val itemType: Int = 0) : Serializable {
    var assistant_tag_ids: String = ""
    var title: String = ""
    var img: String = ""
    var sub_title: String = ""
    var id: Int = 0
    var name: String = ""
    var first_session: String = ""
}
