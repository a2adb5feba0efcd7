/*
 * Submits feedback text for one answer item: the request runs in runCatching, and both outcomes
 * show a toast, dismiss the dialog and pass true or false to onResult.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.app.Dialog
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.net.api
import com.hjq.toast.ToastUtils

/**
 * 提交反馈
 */
class AnswersFragmentFeedbackInput(private val itemReply: AnswersTypeEntity, private val content: String, private val dialog: Dialog, private val onResult:  (Boolean) -> Unit) {
    suspend operator fun invoke() {
            runCatching {
                val params = mutableMapOf<String, Any>()
                params["contentId"] = itemReply.id
                params["opinion"] = content
                // Sends the item's id as contentId and the text as opinion; any exception thrown
                // here lands in onFailure.
                api.addAnswerFeedback(params)
            }.onSuccess {
                ToastUtils.show("反馈成功")
                dialog.dismiss()
                onResult(true)
            }.onFailure {
                ToastUtils.show(it.message)
                dialog.dismiss()
                onResult(false)

            }
    }
}

/**
 * Builds the class and runs it in one call.
 */
internal suspend fun feedbackInputTask(itemReply: AnswersTypeEntity, content: String, dialog: Dialog, onResult: (Boolean) -> Unit) = AnswersFragmentFeedbackInput(itemReply, content, dialog, onResult)()
