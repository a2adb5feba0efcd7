/*
 * Serializable compose item with a fixed type. The two-argument constructor sets prompt, the
 * three-argument constructor sets title and content, and url stays empty until it is assigned.
 */
package com.pelbevel.aiassistant.bean

import java.io.Serializable

/**
 * 创作使用
 */
class ComposeEntity(val type: Int = 0) : Serializable{

    var prompt = ""

    var title = ""

    var content = ""

    var url = ""

    constructor(type: Int, prompt: String) : this(type) {
        this.prompt = prompt
    }

    constructor(type: Int, title: String, content: String) : this(type) {
        this.title = title
        this.content = content
    }

}
