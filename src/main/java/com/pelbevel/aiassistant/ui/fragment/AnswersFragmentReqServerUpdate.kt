package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.manager.UserInfoManager
import kotlin.jvm.internal.Ref

/**
 * 响应流数据刷新界面
 */
class AnswersFragmentReqServerUpdate(private val tempItem: Ref.ObjectRef<AnswersTypeEntity>, private val sb: StringBuilder, private val fragment: AnswersFragment) {
    /**
     * The last adapter item is the one being streamed, so only that position is redrawn.
     */
    suspend operator fun invoke() {
        // Members see the text in prompt, others in promptLock.
        if (UserInfoManager.isMember) {
            tempItem.element.prompt = sb.toString()
        }else{
            tempItem.element.promptLock = sb.toString()
        }
        fragment.answersAdapter.notifyItemChanged(fragment.answersAdapter.itemCount - 1)
        // Scrolls to itemCount, one past the last index, so the list stays at the newest text.
        fragment.binding.rvList.smoothScrollToPosition(fragment.answersAdapter.itemCount)
    }
}
