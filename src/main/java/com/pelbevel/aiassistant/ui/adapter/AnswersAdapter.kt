/*
 * Renders a mixed list of AnswersTypeEntity rows as one of four card layouts: hot topic cards,
 * assistant replies, user questions and feed ads. The init block registers one create/bind
 * listener per view type, and onItemViewType maps each entity's type field to one of those
 * registrations, so the constants and the type values in the data must agree. Reply rows read two
 * pieces of state when they are bound: the isAction flag and the membership status from
 * UserInfoManager. Membership decides between the full prompt and a shortened promptLock with a
 * lock overlay and a free-question counter.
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

class AnswersAdapter(
    data: List<AnswersTypeEntity>,
    val activity: FragmentActivity
) : BaseMultiItemAdapter<AnswersTypeEntity>(data){
    /**
     * Each value is both the key passed to addItemType and the value expected in
     * AnswersTypeEntity.type, which is why onItemViewType can return a matched type unchanged.
     */
    companion object {
        private const val HOT_TYPE = 0
        private const val REPLY_TYPE = 1
        private const val ASK_TYPE = 2
        private const val FEED_AD_TYPE = 3
    }

    /**
     * Created lazily on the first ad bind, so a list with no FEED_AD_TYPE rows never constructs
     * it.
     */
    private val adBridge by lazy { SQAdBridge(activity) }
    /**
     * Read only inside the reply onBind, so a new value reaches reply rows already on screen only
     * when they are bound again.
     */
    private var isAction = true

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
                    // The gradient is applied only when both colors are non-empty, and each must
                    // then be a string Color.parseColor accepts or the call throws. When it is
                    // skipped, a recycled holder keeps the background it already had.
                    if (!TextUtils.isEmpty(item.start_color) && !TextUtils.isEmpty(item.end_color)) {
                        layoutHotLabel.shapeDrawableBuilder
                            .setSolidGradientColors(
                                Color.parseColor(item.start_color),
                                Color.parseColor(item.end_color)
                            )
                            .setAngle(270).intoBackground()
                    }
                    // If the image fails to load, the default found icon is shown in its place.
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
                    // Visibility is set in both branches so that a recycled holder never keeps the
                    // action state of the row it showed before.
                    if (isAction) {
                        holder.viewBinding.ivCopy.visibility = View.VISIBLE
                        holder.viewBinding.tvFeedback.visibility = View.VISIBLE
                    } else {
                        holder.viewBinding.ivCopy.visibility = View.GONE
                        holder.viewBinding.tvFeedback.visibility = View.GONE
                    }
                    // Members get the full prompt with the lock and counter hidden; everyone else
                    // gets promptLock plus the free-question counter.
                    if (UserInfoManager.isMember()) {
                        holder.viewBinding.layoutLock.visibility = View.GONE
                        holder.viewBinding.tvAskCount.visibility = View.GONE
                        holder.viewBinding.tvReply.text = item.prompt
                    } else {
                        // Example: a 200-character promptLock shows characters 0–149 with the lock
                        // visible, and a 149-character one is shown whole with the lock hidden.
                        // Exactly 150 characters also shows the lock, even though nothing is cut.
                        if (item.promptLock.length >= 150) {
                            holder.viewBinding.tvReply.text = item.promptLock.substring(0, 150)
                            holder.viewBinding.layoutLock.visibility = View.VISIBLE
                        } else {
                            holder.viewBinding.tvReply.text = item.promptLock
                            holder.viewBinding.layoutLock.visibility = View.GONE
                        }
                        holder.viewBinding.tvAskCount.text =
                            "剩余免费提问${item.freeCount}次"
                        holder.viewBinding.tvAskCount.visibility = View.VISIBLE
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
                    // The avatar comes from UserInfoManager, not from the item, so every question
                    // row shows the current user's picture, or the default avatar on error.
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

                // Item and position are ignored, and each bind of an ad holder calls startFeed on
                // the shared bridge with that holder's adView again.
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

                FEED_AD_TYPE -> {
                    FEED_AD_TYPE
                }

                else -> {
                    // Any type value not listed, for example 7 or -1, is drawn as a hot card.
                    HOT_TYPE
                }
            }
        }
    }

    /**
     * This does not notify the adapter, so callers must refresh the affected rows themselves for
     * the change to appear.
     */
    fun isAction(action: Boolean) {
        isAction = action
    }

    /**
     * Each holder only exposes the generated binding for its layout; the ad holder names that
     * field binding rather than viewBinding.
     */
    class HotVH(val viewBinding: ItemAnswersHotBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ReplyVH(val viewBinding: ItemAnswersReplyBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class AskVH(val viewBinding: ItemAnswersAskBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class FeedAdVH(val binding: ItemFeedAdViewBinding) : RecyclerView.ViewHolder(binding.root)
}
