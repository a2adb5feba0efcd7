/*
 * Room entity for the answers_entity table, where each instance is one stored row with a generated
 * id and a userId. Each secondary constructor fills a different set of columns on top of the
 * primary constructor, which sets only type.
 */
package com.pelbevel.aiassistant.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *
 *  存储用户信息的实体
 *
 */
@Entity(tableName = "answers_entity")
class AnswersEntity(
    @ColumnInfo(name = "type") val type: Int = 1
) {
    /**
     * Left at 0 so that Room generates a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0

    @ColumnInfo(name = "userId") // 用户id
    var userId: Int = 0

    @ColumnInfo(name = "replyID")
    var replyID: Int = 0

    @ColumnInfo(name = "prompt") // 当前提示
    var prompt: String = ""

    @ColumnInfo(name = "promptLock") // 锁定的提示
    var promptLock: String = ""

    @ColumnInfo(name = "freeCount") // 免费次数
    var freeCount: Int = 0

    @ColumnInfo(name = "isFeedback") // 是否进行反馈 默认为false
    var isFeedback: Boolean = false

    constructor(userId: Int, type: Int, prompt: String) : this(type) {
        this.userId = userId
        this.prompt = prompt
    }

    constructor(userId: Int, type: Int, replyID: Int, prompt: String) : this(type) {
        this.userId = userId
        this.replyID = replyID
        this.prompt = prompt
    }

    /**
     * Copies promptLock into prompt as well, so both columns start out equal.
     */
    constructor(userId: Int, type: Int, replyID: Int, promptLock: String, freeCount: Int) : this(type) {
        this.userId = userId
        this.replyID = replyID
        this.prompt = promptLock
        this.promptLock = promptLock
        this.freeCount = freeCount
    }
}
