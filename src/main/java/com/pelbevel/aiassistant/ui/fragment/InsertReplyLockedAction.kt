/*
 * Stores a reply record for the current user in the Room answers table, using the item's locked
 * prompt and its free count rather than the plain prompt.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.db.AnswersEntity
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.manager.UserInfoManager

/**
 * Action to insert a locked reply into the database.
 */
class InsertReplyLockedAction(private val tempItem: AnswersTypeEntity) {
    fun invoke() {
        // A non-numeric UserInfoManager.id makes parseInt throw before the DAO is called.
        RoomDb.instance.answersDao.insertUser(
            AnswersEntity(
                Integer.parseInt(UserInfoManager.id),
                1,
                tempItem.id,
                tempItem.promptLock,
                tempItem.freeCount
            )
        )
    }
}

internal fun insertReplyTask(tempItem: AnswersTypeEntity) = InsertReplyLockedAction(tempItem).invoke()
