/*
 * Immutable pairing of Header and Payload; equality compares both parts.
 */
package com.pelbevel.aiassistant.bean

data class VoiceEntity(val header: Header, val payload: Payload)
