/*
 * Binds answer-feedback records into list rows that show the question, the reply, the opinion and
 * the question time. The reply is cleaned before display: newlines are removed and a trailing
 * "[DONE]" marker is dropped.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbevel.aiassistant.bean.AnswersFeedBean
import com.pelbevel.aiassistant.databinding.ItemAnswerFkBinding

class AnswerFkAdapter : BaseQuickAdapter<AnswersFeedBean, AnswerFkAdapter.AnswerFkVH>() {
    override fun onBindViewHolder(holder: AnswerFkVH, position: Int, item: AnswersFeedBean?) {
        // A null item returns early and leaves the holder's views as they were.
        if (item == null) return
        holder.binding.tvAskCon.text = item.request_content
        if (!TextUtils.isEmpty(item.response_content)) {
            // Removing newlines joins a multi-line reply into one run of text.
            var replyContent = item.response_content.replace("\n", "")
            // Drop the trailing stream end marker
            if (replyContent.contains("[DONE]")) {
                // Cuts the last six characters, which is the length of "[DONE]". For example,
                // "hello[DONE]" becomes "hello".
                replyContent = replyContent.substring(0, replyContent.length - 6)
            }
            holder.binding.tvReplyCon.text = replyContent
        } else holder.binding.tvReplyCon.text = ""
        holder.binding.tvFeedCon.text = item.opinion
        holder.binding.tvAskTime.text = item.create_time

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): AnswerFkVH {
        return AnswerFkVH(parent)
    }

    class AnswerFkVH(
        parent: ViewGroup,
        val binding: ItemAnswerFkBinding = ItemAnswerFkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
