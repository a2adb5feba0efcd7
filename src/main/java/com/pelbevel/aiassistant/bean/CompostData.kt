/*
 * Serializable list of CompostBean items, with a total count kept apart from the list size.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class CompostData(val list: MutableList<CompostBean>, val total: Int) : Serializable
