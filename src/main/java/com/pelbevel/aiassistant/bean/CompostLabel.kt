package com.pelbevel.aiassistant.bean

import java.io.Serializable

/**
 * A tab label: its id selects the page's list, name is the tab's text.
 */
class CompostLabel(val id: Int, val name: String) : Serializable
