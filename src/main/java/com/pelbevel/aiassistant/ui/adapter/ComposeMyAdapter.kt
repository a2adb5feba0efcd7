/*
 * Lists the user's saved compositions, mixed with feed-ad rows, and supports multi-select in an
 * edit mode. Each composition row shows the title, a cleaned copy of the content with its
 * character count, and the month and day taken from create_time. setEdit flips the isEdit flag and
 * rebinds everything so the check icons show or hide. Tapping a check icon toggles isSelect on the
 * bean itself and reports it through the listener given to setListener. Ad rows ignore their bean
 * and hand their container to one lazily created SQAdBridge.
 */
package com.pelbevel.aiassistant.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.pelbevel.aiassistant.bean.ComposeMyBean
import com.pelbevel.aiassistant.databinding.ItemFeedAdViewBinding
import com.pelbevel.aiassistant.databinding.ItemMyComposeBinding
import com.pelbevel.aiassistant.util.TimeUtil
import com.jallenia.ad.SQAdBridge

class ComposeMyAdapter(val activity: FragmentActivity) :
    BaseMultiItemAdapter<ComposeMyBean>() {

    companion object {
        private const val COMPOSE_TYPE = 0
        private const val FEED_AD_TYPE = 1
    }

    /**
     * Read by every composition-row bind; change it only through setEdit so that rows already on
     * screen are redrawn.
     */
    private var isEdit = false
    /**
     * Stays null until setListener is called; before that, taps still toggle selection but no
     * callback runs.
     */
    private var listener: OnClickListener? = null

    private val adBridge: SQAdBridge by lazy { SQAdBridge(activity) }

    init {
        addItemType(
            COMPOSE_TYPE,
            object : OnMultiItemAdapterListener<ComposeMyBean, ComposeMyVH> {
                override fun onBind(holder: ComposeMyVH, position: Int, item: ComposeMyBean?) {
                    if (null == item) return
                    holder.binding.tvComposeType.text = item.title
                    // Newlines are dropped before counting, so they never add to the character
                    // total.
                    var content = item.content.replace("\n", "")
                    if (content.contains("[DONE]")) {
                        // "[DONE]" is six characters long, so this cuts it off when it ends the
                        // text: "Hi[DONE]" becomes "Hi", and the count below reads "2字".
                        content = content.substring(0, content.length - 6)
                    }
                    holder.binding.tvComposeContent.text = content
                    holder.binding.tvComposeCount.text = content.length.toString() + "字"
                    // 是否选中
                    holder.binding.ivCheck.isSelected = item.isSelect
                    // 是否为编辑模式
                    if (isEdit) {
                        holder.binding.ivCheck.visibility = View.VISIBLE
                    } else {
                        holder.binding.ivCheck.visibility = View.GONE
                    }
                    // 日期
                    val month: Int = TimeUtil.getMonthFromDate(TimeUtil.string2Date(item.create_time))
                    // create_time is parsed once for the month and again for the day; the month
                    // gets the 月 suffix while the day is shown bare.
                    val day: Int = TimeUtil.getDayFromDate(TimeUtil.string2Date(item.create_time))
                    holder.binding.tvMonth.text =
                        month.toString() + "月"
                    holder.binding.tvDay.text = day.toString()
                    // 列表item选择点击回调
                    holder.binding.ivCheck.setOnClickListener(View.OnClickListener { view: View ->
                        item.isSelect = !item.isSelect
                        // A new listener replaces the old one at each bind, so the closure always
                        // acts on the bean this holder currently shows.
                        view.isSelected = item.isSelect
                        listener?.onSelected(item)
                    })
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ComposeMyVH {
                    return ComposeMyVH(
                        ItemMyComposeBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }
            }
        ).addItemType(
            FEED_AD_TYPE,
            object : OnMultiItemAdapterListener<ComposeMyBean, FeedAdVH> {
                override fun onBind(holder: FeedAdVH, position: Int, item: ComposeMyBean?) {
                    // Runs on every bind of an ad row, including rebinds of recycled holders.
                    adBridge.startFeed(activity, holder.binding.adView)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FeedAdVH {
                    return FeedAdVH(
                        ItemFeedAdViewBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }
        ).onItemViewType { position, list ->
            if(list[position].itemType == COMPOSE_TYPE) {
                COMPOSE_TYPE
            }else {
                FEED_AD_TYPE
            }
        }
    }

    /**
     * All rows are rebound because each check icon's visibility depends on isEdit.
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        // 重新刷新页面
        notifyDataSetChanged()
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    class ComposeMyVH(val binding: ItemMyComposeBinding) : RecyclerView.ViewHolder(binding.root)

    class FeedAdVH(val binding: ItemFeedAdViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter always passes the toggled bean after its isSelect has been flipped, even though
     * the parameter allows null.
     */
    interface OnClickListener {
        fun onSelected(composeBean: ComposeMyBean?)
    }
}
