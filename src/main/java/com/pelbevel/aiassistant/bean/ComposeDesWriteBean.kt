/*
 * One Serializable write item. Because content is typed Any, serializing fails with
 * NotSerializableException unless its runtime value is Serializable.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class ComposeDesWriteBean(
    var id: Int,
    var create_id: Int,
    var is_required: Int,
    var title: String,
    var type: Int,
    var create_time: String,
    var update_time: String,
    var word_count: String,
    var content: Any,
    var selectorContent: String = ""
) : Serializable {
}
