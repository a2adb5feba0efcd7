/*
 * Serializable holder of an id, a title and an integer field, all mutable and required.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class CompostSearchBean(var id: Int, var title: String, var CompostSearchData: Int) : Serializable
