/*
 * Serializable compose template: image, titles, type, default data, timestamps and its mutable
 * write_items.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class ComposeDesData(
    var id: Int,
    var img: String,
    var title: String,
    var sub_title: String,
    var type: Int,
    var default_data: String,
    var create_time: String,
    var update_time: String,
    var write_items: MutableList<ComposeDesWriteBean>
) : Serializable {
}
