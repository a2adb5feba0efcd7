/*
 * Turns a failed HTTP response into user feedback chosen by its status code, then logs the code
 * and message.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.LogUtil
import okhttp3.Response

class AnswersFragmentReqServerError(private val response: Response, private val fragment: AnswersFragment) {
    suspend operator fun invoke() {
        // 402, 410 and 411 open the countdown dialog; 412 and 413 open the violation dialog with
        // the code, so 413 passes 413; any other code toasts the response message.
        when (response.code) {
            402, 410, 411 ->{
                DialogHelper.showCountDownDialog(fragment.requireActivity())
            }
            412, 413 -> {
                DialogHelper.showViolationWarnDialog(fragment.requireActivity(),response.code)
            }
            else -> {
                fragment.showToast(response.message)
            }
        }
        LogUtil.d("SSE", "状态码:${response.code},message:${response.message}")

    }
}

internal suspend fun reqServerErrorTask(response: Response, fragment: AnswersFragment) = AnswersFragmentReqServerError(response, fragment)()
