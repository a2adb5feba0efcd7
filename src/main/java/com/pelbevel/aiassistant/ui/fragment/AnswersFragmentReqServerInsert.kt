/*
 * Saves text to the local Room database through the answers DAO, tagged with the current user's
 * id.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.db.AnswersEntity
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.manager.UserInfoManager

// 将内容存入本地数据库
class AnswersFragmentReqServerInsert(private val content: String) {
    suspend operator fun invoke() {
        // Each call builds a fresh entity from the user id, the fixed value 2 and content.
        RoomDb.instance.answersDao.insertUser(
            AnswersEntity(
                UserInfoManager.id.toInt(), 2, content
            )
        )
    }
}

internal suspend fun insertQuestionTask(content: String) = AnswersFragmentReqServerInsert(content)()
