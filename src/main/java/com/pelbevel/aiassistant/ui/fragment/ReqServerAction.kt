/*
 * Sends the user's question to the server and, for non-members only, then calls getAiFreeCount.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.manager.UserInfoManager

class ReqServerAction(
    private val fragment: AnswersFragment,
    private val content: String
) {
    fun invoke() {
        fragment.reqServer(content)
        if (!UserInfoManager.isMember) {
            fragment.getAiFreeCount()
        }
    }
}
