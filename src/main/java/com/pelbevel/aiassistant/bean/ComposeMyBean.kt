/*
 * Serializable item holder: itemType is fixed at construction, other fields are mutable with zero,
 * empty or false defaults.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class ComposeMyBean(val itemType: Int = 0) : Serializable {
    var content_size: Int = 0
    var title: String = ""
    var content: String = ""
    var id: Int = 0
    var create_time: String = ""
    var isSelect: Boolean = false
}
