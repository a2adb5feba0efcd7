/*
 * Immutable set of message, task, name, namespace and status fields, not marked Serializable.
 */
package com.pelbevel.aiassistant.bean

class Header(
    val message_id: String,
    val name: String,
    val namespace: String,
    val status: Int,
    val status_text: String,
    val task_id: String
)
