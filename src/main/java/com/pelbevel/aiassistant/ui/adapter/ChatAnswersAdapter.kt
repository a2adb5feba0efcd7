/*
 * Builds chat rows from AnswersTypeEntity items, choosing among hot cards, reply bubbles, question
 * bubbles and feed ad slots through the type field. Listeners for the four view types are
 * registered once in init, and onItemViewType routes each position to one of them, so a new row
 * kind needs both a constant and a registration. Unlike AnswersAdapter in this document, reply
 * rows always show the full prompt and ignore membership. The only state that changes after
 * construction is the isAction flag, which toggles the copy and feedback actions on reply rows.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.databinding.ItemAnswersAskBinding
import com.pelbevel.aiassistant.databinding.ItemAnswersHotBinding
import com.pelbevel.aiassistant.databinding.ItemAnswersReplyBinding
import com.pelbevel.aiassistant.databinding.ItemFeedAdViewBinding
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.jallenia.ad.SQAdBridge

class ChatAnswersAdapter(
    data: List<AnswersTypeEntity>,
    val activity: FragmentActivity
) : BaseMultiItemAdapter<AnswersTypeEntity>(data) {
    /**
     * These keys double as the expected AnswersTypeEntity.type values; a data value outside them
     * falls back to HOT_TYPE.
     */
    companion object {
        private const val HOT_TYPE = 0
        private const val REPLY_TYPE = 1
        private const val ASK_TYPE = 2

        private const val FEED_AD_TYPE = 3
    }

    /**
     * Only the reply binder reads this flag, at bind time, so rows already visible keep their old
     * action state until they are rebound.
     */
    private var isAction = true
    /**
     * The bridge is built on first use from the constructor's activity, which means lists without
     * ad rows never create one.
     */
    private val adBridge by lazy { SQAdBridge(activity) }

    init {
        this.addItemType(
            HOT_TYPE,
            object : OnMultiItemAdapterListener<AnswersTypeEntity, HotVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HotVH {
                    return HotVH(
                        ItemAnswersHotBinding
                            .inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(
                    holder: HotVH,
                    position: Int,
                    item: AnswersTypeEntity?
                ) {
                    if (item == null) return
                    holder.viewBinding.tvHotTitle.text = item.title
                    val layoutHotLabel = holder.viewBinding.layoutHotLabel
                    // Both colors must be non-empty before parsing, and a non-empty value that
                    // Color.parseColor rejects makes it throw. If either color is empty, no new
                    // background is set on the recycled holder.
                    if (!TextUtils.isEmpty(item.start_color) && !TextUtils.isEmpty(item.end_color)) {
                        layoutHotLabel.shapeDrawableBuilder
                            .setSolidGradientColors(
                                Color.parseColor(item.start_color),
                                Color.parseColor(item.end_color)
                            )
                            .setAngle(270).intoBackground()
                    }
                    // Center-cropped icon load, which falls back to the default found icon on
                    // failure.
                    Glide.with(context).load(item.url).centerCrop()
                        .error(R.mipmap.icon_found_default)
                        .into(holder.viewBinding.ivHotIcon)
                    holder.viewBinding.tvHotContent.text = item.content
                }

            }
        ).addItemType(
            REPLY_TYPE,
            object : OnMultiItemAdapterListener<AnswersTypeEntity, ReplyVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ReplyVH {
                    return ReplyVH(
                        ItemAnswersReplyBinding
                            .inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(
                    holder: ReplyVH,
                    position: Int,
                    item: AnswersTypeEntity?
                ) {
                    if (item == null) return
                    // The text is set before the visibility branch for every non-null item, so the
                    // reply text never depends on isAction.
                    holder.viewBinding.tvReply.text = item.prompt
                    // Both states are written explicitly so a reused holder cannot carry over the
                    // copy and feedback visibility of an earlier row.
                    if (isAction) {
                        holder.viewBinding.ivCopy.visibility = View.VISIBLE
                        holder.viewBinding.tvFeedback.visibility = View.VISIBLE
                    } else {
                        holder.viewBinding.ivCopy.visibility = View.GONE
                        holder.viewBinding.tvFeedback.visibility = View.GONE
                    }
                }

            }
        ).addItemType(
            ASK_TYPE,
            object : OnMultiItemAdapterListener<AnswersTypeEntity, AskVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): AskVH {
                    return AskVH(
                        ItemAnswersAskBinding
                            .inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                override fun onBind(
                    holder: AskVH,
                    position: Int,
                    item: AnswersTypeEntity?
                ) {
                    if (item == null) return
                    holder.viewBinding.tvAsk.text = item.prompt
                    // Every question row shows the signed-in user's avatar from UserInfoManager
                    // regardless of the item, with the default avatar used if loading fails.
                    Glide.with(context).load(UserInfoManager.avatar).centerCrop()
                        .error(R.mipmap.ic_user_def_avatar)
                        .into(holder.viewBinding.ivUser)
                }

            }
        ).addItemType(
            FEED_AD_TYPE,
            object : OnMultiItemAdapterListener<AnswersTypeEntity, FeedAdVH>{
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FeedAdVH {
                    return FeedAdVH(
                        ItemFeedAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
                    )
                }

                // The item is not used, and each time an ad row is bound the shared bridge's
                // startFeed is called again for this holder's adView.
                override fun onBind(holder: FeedAdVH, position: Int, item: AnswersTypeEntity?) {
                    adBridge.startFeed(activity, holder.binding.adView)
                }

                // 可选：声明该 item 是否占满整行 (仅适用于 Grid 布局)
                // 如果希望广告占满整行，返回 true
                override fun isFullSpanItem(itemType: Int): Boolean = true

            }
        ).onItemViewType { position, list -> //根据不同的数据返回对应的viewType
            when (list[position].type) {
                HOT_TYPE -> {
                    HOT_TYPE
                }

                REPLY_TYPE -> {
                    REPLY_TYPE
                }

                ASK_TYPE -> {
                    ASK_TYPE
                }

                FEED_AD_TYPE -> { FEED_AD_TYPE }

                else -> {
                    // Unlisted type values render as hot cards; an item with type 5, for example,
                    // goes through the HOT_TYPE binder.
                    HOT_TYPE
                }
            }
        }
    }

    /**
     * Only the field is updated; callers must trigger a notify so that visible reply rows pick up
     * the new visibility.
     */
    fun isAction(action: Boolean) {
        isAction = action
    }

    /**
     * Holders only wrap their generated layout binding; the ad holder calls its field binding
     * instead of viewBinding.
     */
    class HotVH(val viewBinding: ItemAnswersHotBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ReplyVH(val viewBinding: ItemAnswersReplyBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class AskVH(val viewBinding: ItemAnswersAskBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class FeedAdVH(val binding: ItemFeedAdViewBinding) : RecyclerView.ViewHolder(binding.root)
}
