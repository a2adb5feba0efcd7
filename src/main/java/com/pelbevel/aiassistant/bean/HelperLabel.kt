/*
 * Serializable label with mutable id, title and subtitle, all required at construction.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class HelperLabel(
    var id: Int,
    var title: String,
    var sub_title: String
) : Serializable
