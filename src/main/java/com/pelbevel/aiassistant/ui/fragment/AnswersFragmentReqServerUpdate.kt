/*
 * Refreshes the streaming answer row with the text received so far. The text goes to prompt for
 * members and to promptLock otherwise, then the list redraws and scrolls.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.manager.UserInfoManager

/**
 * 响应流数据刷新界面
 */
class AnswersFragmentReqServerUpdate(private val tempItem: AnswersTypeEntity, private val sb: StringBuilder, private val fragment: AnswersFragment) {
    suspend operator fun invoke() {
        if (UserInfoManager.isMember) {
            // sb holds the whole accumulated text, so each call replaces the field rather than
            // appending to it.
            tempItem.prompt = sb.toString()
        }else{
            tempItem.promptLock = sb.toString()
        }
        fragment.answersAdapter.notifyItemChanged(fragment.answersAdapter.itemCount - 1)
        fragment.binding.rvList.smoothScrollToPosition(fragment.answersAdapter.itemCount)
    }
}

internal suspend fun streamLineTask(tempItem: AnswersTypeEntity, sb: StringBuilder, fragment: AnswersFragment) = AnswersFragmentReqServerUpdate(tempItem, sb, fragment)()
