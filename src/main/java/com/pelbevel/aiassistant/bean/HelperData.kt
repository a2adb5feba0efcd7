/*
 * Serializable list of HelperBean items, with a total count kept apart from the list size.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class HelperData(val list: MutableList<HelperBean>, val total: Int) : Serializable
