/*
 * Stores a reply record for the current user in the Room answers table, built from the item's id
 * and prompt.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.db.AnswersEntity
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.manager.UserInfoManager

/**
 * Action to insert a reply into the database.
 */
class InsertReplyAction(private val tempItem: AnswersTypeEntity) {
    fun invoke() {
        // Integer.parseInt throws NumberFormatException if UserInfoManager.id is not a decimal
        // integer, so no row is inserted then.
        RoomDb.instance.answersDao.insertUser(
            AnswersEntity(
                Integer.parseInt(UserInfoManager.id),
                1,
                tempItem.id,
                tempItem.prompt
            )
        )
    }
}

internal fun insertMemberReplyTask(tempItem: AnswersTypeEntity) = InsertReplyAction(tempItem).invoke()
