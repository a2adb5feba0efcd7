/*
 * Serializable list of ComposeMyBean items, with a total count kept apart from the list size.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class CompostMyData(val list: MutableList<ComposeMyBean>, val total: Int) : Serializable
