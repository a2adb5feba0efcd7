/*
 * Describes one item with a fixed type. All other fields are mutable and default to empty, zero,
 * false or null. Each secondary constructor fills one group: card fields, a prompt, or a locked
 * prompt with a free count.
 */
package com.pelbevel.aiassistant.bean

class AnswersTypeEntity(val type: Int = 0) {
    /**
     * 功能id
     */
    var id = 0


    /**
     * No constructor sets this flag, so it changes only through direct assignment.
     */
    var isFeedback = false


    var title = ""


    var content = ""

    var url = ""


    var prompt = ""


    var promptLock = ""

    var freeCount = 0

    var start_color: String? = null
    var end_color: String? = null

    constructor(
        type: Int,
        title: String,
        content: String,
        url: String,
        start_color: String?,
        end_color: String?
    ) : this(type) {
        this.title = title
        this.content = content
        this.url = url
        this.start_color = start_color
        this.end_color = end_color
    }

    /**
     * Overloads are chosen by argument order: (1, 2, "x") reaches the replyId form and sets
     * prompt, while (1, "x", 2) sets promptLock and freeCount.
     */
    constructor(type: Int, prompt: String) : this(type) {
        this.prompt = prompt
    }

    // replyId is accepted but not stored
    constructor(type: Int, replyId: Int, prompt: String) : this(type) {
        this.prompt = prompt
    }

    constructor(type: Int, prompt: String, freeCount: Int) : this(type) {
        this.promptLock = prompt
        this.freeCount = freeCount
    }

    // replyId is accepted but not stored
    constructor(type: Int, replyId: Int, prompt: String, freeCount: Int) : this(type) {
        this.promptLock = prompt
        this.freeCount = freeCount
    }


}
