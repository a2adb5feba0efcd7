/*
 * Serializable list of CompostLabel items, with a total count kept apart from the list size.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class CompostLabelData(val list: MutableList<CompostLabel>, val total: Int) : Serializable
