/*
 * Serializable holder of a result string and an answer flag, defaulting to empty and false.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class ComposeStoreBean : Serializable {
    var result: String = ""
    var answer: Boolean = false
}
