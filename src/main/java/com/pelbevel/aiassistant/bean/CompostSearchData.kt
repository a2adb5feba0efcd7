/*
 * Serializable wrapper around a mutable list of CompostSearchBean items, with no total count.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class CompostSearchData(val list: MutableList<CompostSearchBean>) : Serializable
