/*
 * Serializable entry with a fixed type; secondary constructors fill the prompt, or the title and
 * content.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

class HelperEntity(val type: Int = 0) : Serializable{
    var prompt: String = ""
    var title: String = ""
    var content: String = ""
    /**
     * No constructor sets url, so assign it after construction.
     */
    var url: String = ""

    constructor(type: Int, prompt: String) : this(type=type) {
        this.prompt = prompt
    }

    constructor(type: Int, title: String, content: String) : this(type=type) {
        this.title = title
        this.content = content
    }
}
