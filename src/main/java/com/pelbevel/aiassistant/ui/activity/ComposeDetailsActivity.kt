/*
 * Shows one writing category's input fields and opens the result screen once a store check allows
 * it. onCreate reads the category id and title from the launching Intent, sets up the marquee,
 * list and back button, then calls initData and initEvent. initData fetches the category on an IO
 * coroutine, then on the main thread stores it in desData and submits its write_items to the
 * adapter. The generate button in initEvent depends on that desData: it checks every item, calls
 * checkStore, and then opens ComposeResultActivity, shows a countdown dialog or shows the server
 * message.
 */
package com.pelbevel.aiassistant.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.ComposeDesData
import com.pelbevel.aiassistant.databinding.ActivityComposeDetailsBinding
import com.pelbevel.aiassistant.extension.dp2px
import com.pelbevel.aiassistant.model.MarqueeModel
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.ui.adapter.ComposeDesAdapter
import com.pelbevel.aiassistant.ui.adapter.MarqueeViewAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.decoration.SpacesItemDecoration
import com.dianjing360.laice.widget.click
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComposeDetailsActivity : BaseActivity() {

    private val binding by lazy { ActivityComposeDetailsBinding.inflate(layoutInflater) }
    /**
     * Assigned only in initData after a 200 reply, so it stays unset if loading fails, which the
     * click handler's isInitialized check guards against.
     */
    private lateinit var desData: ComposeDesData
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    /**
     * Three fixed notice entries sharing one icon, handed to MarqueeViewAdapter in onCreate.
     */
    private val notices = mutableListOf<MarqueeModel>(
        MarqueeModel(
            R.mipmap.ic_white_notice,
            "声明: 本平台始终拥护中国共产党领导战略方针",
            ""
        ),
        MarqueeModel(
            R.mipmap.ic_white_notice,
            "声明: 本平台严禁发布涉及政治、黄赌毒、传播不实谣言等",
            ""
        ),
        MarqueeModel(
            R.mipmap.ic_white_notice,
            "声明: 本平台避免讨论政治敏感话题",
            ""
        )
    )

    /**
     * Built lazily without synchronization, so it must only be touched on the main thread:
     * onCreate attaches it and initData submits from Dispatchers.Main.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ComposeDesAdapter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configured before setContentView, with light status bar text and rlTitle as the title
        // bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBar(binding.rlTitle)
            .init()

        setContentView(binding.root)
        binding.marquee.setAdapter(MarqueeViewAdapter(this, notices))
        // A missing composeId falls back to 0, which is still sent to getWriteCategory; a missing
        // title leaves tvTitle empty.
        val composeId = intent.getIntExtra("composeId", 0)
        val composeTitle = intent.getStringExtra("composeTitle")
        binding.tvTitle.text = composeTitle
        binding.ivBack.click {
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = layoutManager
        val itemDecoration = SpacesItemDecoration(this, LinearLayoutManager.VERTICAL)
        // Puts a transparent 15dp gap between rows.
        itemDecoration.setParam(R.color.transparent, dp2px(15))
        binding.rvList.addItemDecoration(itemDecoration)
        binding.rvList.adapter = adapter
        initData(composeId)
        initEvent()
    }

    private fun initEvent() {
        binding.tvAiGenerate.clickDelay(500) {
            // Nothing to generate until the category has loaded.
            if (!::desData.isInitialized) return@clickDelay
            // Every field must be filled in before generating
            desData.write_items.forEach { item ->
                if (TextUtils.isEmpty(item.selectorContent.trim())) {
                    // Content is trimmed first, so a field holding only spaces counts as empty;
                    // only the first empty field's title is shown before the handler stops.
                    ToastUtils.show("${item.title}不能为空")
                    return@clickDelay
                }
            }
            launch(Dispatchers.IO) {
                runCatching {
                    api.checkStore(hashMapOf())
                }.onSuccess { checkStore ->
                    withContext(Dispatchers.Main) {
                        // Code 200 with answer true opens the result screen; 200 with false shows
                        // the countdown dialog; any other code shows msg.
                        if (checkStore.code == 200) {
                            if (checkStore.data.answer) {
                                val intent =
                                    Intent(this@ComposeDetailsActivity, ComposeResultActivity::class.java)
                                intent.putExtra("writeCategoryId", desData.id)
                                // The whole category, including the user's selectorContent values,
                                // travels as an extra, so ComposeDesData must be Serializable or
                                // Parcelable.
                                intent.putExtra("writeData", desData)
                                startActivity(intent)
                            } else {
                                DialogHelper.showCountDownDialog(this@ComposeDetailsActivity)
                            }
                        } else {
                            ToastUtils.show(checkStore.msg)
                        }
                    }
                }.onFailure {
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    private fun initData(composeId: Int) {
        launch(Dispatchers.IO) {
            // A failed request or a non-200 reply shows its message and leaves the list empty and
            // desData unset.
            runCatching {
                api.getWriteCategory(hashMapOf("id" to composeId))
            }.onSuccess { writeCategory ->
                withContext(Dispatchers.Main) {
                    if (writeCategory.code == 200) {
                        // Once this runs, the generate button stops returning early.
                        desData = writeCategory.data
                        adapter.submitList(desData.write_items)
                    } else {
                        ToastUtils.show(writeCategory.msg)
                    }
                }
            }.onFailure {
                ToastUtils.show(it.message)
            }
        }
    }
}
