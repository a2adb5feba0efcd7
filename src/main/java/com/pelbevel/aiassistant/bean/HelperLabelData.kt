/*
 * Serializable wrapper around a mutable list of HelperLabel items, with no total count.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class HelperLabelData(val list: MutableList<HelperLabel>) : Serializable
