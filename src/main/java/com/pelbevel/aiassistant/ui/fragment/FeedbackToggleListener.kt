/*
 * Updates a reply's feedback label once a feedback request reports its outcome, passed along as a
 * (Boolean) -> Unit callback.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.widget.TextView
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.extension.setDrawableLeft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackToggleListener(
    private val fragment: AnswersFragment,
    private val tvFeed: TextView,
    private val itemReply: AnswersTypeEntity
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // Runs on the Main dispatcher so the TextView is changed on the main thread; a false
        // result leaves both the view and itemReply.isFeedback unchanged.
        fragment.launch(Dispatchers.Main) {
            if (isSuccess) {
                tvFeed.setDrawableLeft(R.mipmap.ic_reply_green)
                tvFeed.text = "已反馈"
                itemReply.isFeedback = true
            }
        }
    }
}

internal fun feedbackResultListener(fragment: AnswersFragment, tvFeed: TextView, itemReply: AnswersTypeEntity) = FeedbackToggleListener(fragment, tvFeed, itemReply)
