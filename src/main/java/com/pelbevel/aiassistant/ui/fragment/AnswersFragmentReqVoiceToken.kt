/*
 * Fetches a voice token with an empty parameter map and, on success, hands the response to
 * AnswersFragmentVoiceTokenResult on the main thread; a thrown error is caught and nothing further
 * happens.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.net.api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 请求服务器类
class AnswersFragmentReqVoiceToken {
    /**
     * 请求服务器
     */
    suspend operator fun invoke() {
        runCatching {
            val params = mutableMapOf<String, String>()
            api.getAliVoiceToken(params)
        }
            .onSuccess {
                withContext(Dispatchers.Main) {
                    AnswersFragmentVoiceTokenResult(it).invoke()
                }
            }
    }
}

internal suspend fun reqVoiceTokenTask() = AnswersFragmentReqVoiceToken()()
