/*
 * Runs a chat screen that shows a list of suggested prompts, sends the user's typed question to a
 * streaming server endpoint and fills the reply line by line in a RecyclerView. A send goes
 * through reqServer. It posts the accumulated sseData as JSON, adds a question item and an empty
 * reply item on the main thread, and then updates that reply with each streamed line. A "[DONE]"
 * line supplies the reply's id, and the reply is then stored. Images picked from the camera or
 * gallery, and recorded voice, feed the same flow through dialogs and listener helpers, with login
 * and membership gating most actions. EventBus is registered in initView and unregistered in
 * onDestroy, and the keyboard listener is added in onResume and removed in onPause.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.AnswersSSEBean
import com.pelbevel.aiassistant.bean.AnswersTypeBean
import com.pelbevel.aiassistant.bean.AnswersTypeEntity
import com.pelbevel.aiassistant.config.AppInfo
import com.pelbevel.aiassistant.databinding.FragmentAnswersBinding
import com.pelbevel.aiassistant.db.RoomDb
import com.pelbevel.aiassistant.event.LoginSuccessEvent
import com.pelbevel.aiassistant.event.RecordCleanEvent
import com.pelbevel.aiassistant.event.VipNoticeEvent
import com.pelbevel.aiassistant.extension.copyText
import com.pelbevel.aiassistant.extension.dp2px
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.model.MarqueeModel
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.net.serverUrl
import com.pelbevel.aiassistant.ui.activity.MainActivity
import com.pelbevel.aiassistant.ui.activity.MemberActivity
import com.pelbevel.aiassistant.ui.adapter.AnswersAdapter
import com.pelbevel.aiassistant.ui.adapter.MarqueeViewAdapter
import com.pelbevel.aiassistant.ui.base.LazyV2Fragment
import com.pelbevel.aiassistant.ui.widget.dialog.RecordVoiceDialog
import com.pelbevel.aiassistant.util.DialogHelper
import com.pelbevel.aiassistant.util.GlideEngine
import com.pelbevel.aiassistant.util.LoadingUtils
import com.pelbevel.aiassistant.util.MMKVUtil
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.SpecialInputFilter
import com.pelbevel.aiassistant.view.decoration.SpacesItemDecoration
import com.jallenia.ad.SQAdManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.permissionx.guolindev.PermissionX
import java.net.URLDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Item types as this class creates them: 0 is a hot-list prompt, 1 is a streamed reply, 2 is a
 * sent question and 3 is an ad slot inserted by addHotData.
 */
class AnswersFragment : LazyV2Fragment<FragmentAnswersBinding>() {

    //滚动公告
    private val notices = mutableListOf(
        MarqueeModel(R.mipmap.ic_white_notice, "声明: 本平台始终拥护中国共产党领导战略方针", ""),
        MarqueeModel(R.mipmap.ic_white_notice, "声明: 本平台严禁发布涉及政治、黄赌毒、传播不实谣言等", ""),
        MarqueeModel(R.mipmap.ic_white_notice, "声明: 本平台避免讨论政治敏感话题", "")
    )

    private var isShowLock: Boolean = false

    //回答自由次数
    private var freeCount: Int = 0

    /**
     * Holds the keyboard listener registration from onResume so onPause can remove it, which keeps
     * at most one listener per resume.
     */
    private var unregister: Unregistrar? = null

    /**
     * Only grows in this class: each send appends the user's text, and the whole list is posted as
     * the messages field.
     */
    private val sseData = ArrayList<AnswersSSEBean>() //会话上下文列表
    private val answersData = ArrayList<AnswersTypeEntity>()//问答页面数据集合

    /**
     * Used by initData to start the first hot-list load off the main thread.
     */
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)//协程

    /**
     * Built on first access without synchronization, over the same answersData list that
     * addHotData rebuilds.
     */
    val answersAdapter by lazy(LazyThreadSafetyMode.NONE) { AnswersAdapter(answersData, requireActivity()) }//问答adapter


    override fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAnswersBinding {
        // The root is not attached here (false), so the fragment machinery attaches it.
        return FragmentAnswersBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Paired with the unregister in onDestroy, so the @Subscribe handlers below only fire
        // while the fragment exists.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .titleBar(binding.rlTop)
            .init()

        binding.rvList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.rvList.addItemDecoration(
            SpacesItemDecoration(requireContext(), RecyclerView.VERTICAL)
                .apply { setParam(R.color.transparent, dp2px(15)) }
        )
        binding.rvList.adapter = answersAdapter
        // With no item animator, the repeated updates to the streaming reply are redrawn without
        // change animations.
        binding.rvList.itemAnimator = null
        answersAdapter.submitList(answersData)
        binding.marquee.setAdapter(MarqueeViewAdapter(requireContext(), notices))

        // Both image and voice input require login; otherwise the not-logged-in dialog is shown
        // instead.
        binding.ivImg.clickDelay(500) {
            if (UserInfoManager.isLogin) {
                showImageDialog()
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        binding.ivVoice.clickDelay(500) {
            if (UserInfoManager.isLogin) {
                showVoiceDialog()
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        binding.ivService.clickDelay(500) {
            DialogHelper.showKFDialog(requireActivity())
        }

        binding.ivRefresh.clickDelay(500) {
            // Passing false reloads the prompt list without asking reqAnswersHotListUiTask to load
            // stored conversation data.
            reqAnswersHotList(false)
        }

        // 过滤表情
        binding.etAskContent.filters =
            arrayOf<InputFilter>(SpecialInputFilter(), InputFilter.LengthFilter(100))
    }

    override fun initData() {
        super.initData()
        // reqAnswersHotList launches its own IO coroutine, so this outer launch only moves the
        // call off the main thread.
        ioScope.launch {
            withContext(Dispatchers.IO) {
                //初始化聊天数据
                reqAnswersHotList(true)
            }
        }

        // Free answers are only counted for logged-in non-members, so members never fetch
        // freeCount.
        if (UserInfoManager.isLogin) {
            if (!UserInfoManager.isMember) {
                getAiFreeCount()
            }
        }

        // May request a new voice token if the stored expiry has passed; see checkVoiceToken.
        checkVoiceToken()
    }

    override fun onResume() {
        super.onResume()
        // 监听软键盘事件
        unregister = KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
            if (isOpen) {
                // Scrolls toward the end of the list so the newest items stay visible above the
                // keyboard.
                binding.rvList.smoothScrollToPosition(answersAdapter.itemCount)
            }
            (activity as MainActivity).onKeyboardVisibilityChanged(isOpen)
        }
    }

    override fun onPause() {
        super.onPause()
        unregister?.unregister()
    }

    /**
     * Wires the VIP, send, item tap, copy, unlock and feedback actions; each login check is made
     * at click time, not at setup.
     */
    override fun initEvent() {
        super.initEvent()

        binding.ivVip.clickDelay(500) {
            if (UserInfoManager.isLogin) {
                val intent = Intent(requireContext(), MemberActivity::class.java)
                startActivity(intent)
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        // The 500 ms delay passed to clickDelay applies to this button too, so two quick taps
        // start at most one send.
        binding.ivSending.clickDelay(500) {
            if (UserInfoManager.isLogin) {
                val content = binding.etAskContent.text.toString()
                if (content.isBlank()) {
                    showToast("请输入内容")
                    return@clickDelay
                }
                isShowLock = false
                // reqServer blocks on the network call, so it must run on IO and never on the main
                // thread.
                launch(Dispatchers.IO) {
                    reqServer(content)
                }
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        answersAdapter.setOnItemClickListener { adapter, view, position ->
            if (UserInfoManager.isLogin) {
                val item = adapter.items[position]
                // Only hot-list prompts (type 0) are copied into the input box, with the cursor
                // placed after the last character.
                if (item.type == 0) {

                    binding.etAskContent.setText(item.content)
                    binding.etAskContent.setSelection(item.content.length)
                }
            } else {
                DialogHelper.showNotLoginDialog(requireActivity())
            }
        }

        //复制内容
        answersAdapter.addOnItemChildClickListener(R.id.iv_copy) { adapter, view, position ->
            val item = adapter.getItem(position)
            // Members copy the full prompt while others copy promptLock, which is the same text
            // the feedback dialog shows.
            if (UserInfoManager.isMember) {
                item?.prompt?.let { activity?.copyText(it) }
            } else {
                item?.promptLock?.let { activity?.copyText(it) }
            }
            // The success toast is shown even when the item is null and nothing was copied.
            ToastUtils.show("复制成功")
        }

        //升级解锁
        answersAdapter.addOnItemChildClickListener(R.id.layout_lock) { adapter, view, position ->
            val intent = Intent(requireContext(), MemberActivity::class.java)
            startActivity(intent)
        }

        //点赞点踩
        answersAdapter.addOnItemChildClickListener(R.id.tv_feedback) { adapter, view, position ->
            val itemAsk = adapter.getItem(position - 1)
            val item = adapter.getItem(position)
            val feedback = view.findViewById<TextView>(R.id.tv_feedback)
            // Feedback can be given once per reply: items already marked isFeedback are ignored.
            if (item != null && !item.isFeedback) {
                showAnswerFeedDialog(itemAsk, item, feedbackResultListener(this@AnswersFragment, feedback, item))
            }
        }
    }

    /**
     * Shows the question text and the reply text that fits the user's membership, then runs
     * feedbackInputTask on IO with the entered text, the dialog and onResult.
     */
    private fun showAnswerFeedDialog(itemAsk: AnswersTypeEntity?, itemReply: AnswersTypeEntity?, onResult: (Boolean) -> Unit) {
        activity?.let {
            val prompt = if (UserInfoManager.isMember) {
                itemReply!!.prompt
            } else {
                itemReply!!.promptLock
            }
            val dialog = DialogHelper.showAnswerFeedDialog(it, itemAsk!!.prompt, prompt)
            // The input listener is set on DialogHelper after the dialog is shown, so it handles
            // the text submitted from this dialog.
            DialogHelper.setInputContentListener(object : DialogHelper.OnInputContentListener {
                override fun onInputContent(content: String) {
                    launch(Dispatchers.IO) {
                        feedbackInputTask(itemReply, content,dialog, onResult)
                    }
                }
            })
        }
    }


    /**
     * 监听音频转文字对话框
     */
    private fun showVoiceDialog() {
        val permissions = mutableListOf<String>()
        // From API 33 (TIRAMISU) the media-image permission is requested, otherwise the storage
        // permission, and recording audio is always requested too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        permissions.add(android.Manifest.permission.RECORD_AUDIO)
        PermissionX.init(requireActivity())
            .permissions(permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The dialog opens only when every requested permission is granted;
                    // voiceListener receives its result.
                    val dialog = RecordVoiceDialog(requireContext())
                    dialog.showDialog()
                    dialog.setListener(voiceListener(this@AnswersFragment))
                } else {
                    ToastUtils.show("没有权限，无法使用此功能")
                }
            }
    }


    /**
     * 监听图片转文字对话框
     */
    private fun showImageDialog() {
        // The same dialog object is passed to the camera and gallery result listeners.
        val dialog = DialogHelper.showAvatarDialog(requireActivity())
        DialogHelper.setClickListener(object : DialogHelper.OnClickListener {
            override fun onCamera() {
                val permissions = mutableListOf<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                PermissionX.init(requireActivity())
                    .permissions(permissions)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // cameraResultListener receives the captured photo along with the
                            // chooser dialog.
                            PictureSelector.create(activity)
                                .openCamera(SelectMimeType.ofImage())
                                .forResult(cameraResultListener(this@AnswersFragment, dialog))
                            requireActivity().overridePendingTransition(
                                android.R.anim.fade_in, android.R.anim.fade_out
                            )
                        } else {
                            ToastUtils.show("没有权限，无法使用此功能")
                        }
                    }
            }

            override fun onImage() {
                val permissions = mutableListOf<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                PermissionX.init(requireActivity())
                    .permissions(permissions)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            // The gallery allows one still image (no GIFs), loaded through
                            // GlideEngine.
                            PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine)
                                .isGif(false)
                                .setMaxSelectNum(1)
                                .forResult(galleryResultListener(this@AnswersFragment, dialog))
                            requireActivity().overridePendingTransition(
                                android.R.anim.fade_in, android.R.anim.fade_out
                            )
                        } else {
                            ToastUtils.show("没有权限，无法使用此功能")
                        }
                    }
            }
        })
    }

    //请求语音转文字的token
    private fun reqVoiceToken() {
        // reqVoiceTokenTask runs on IO; checkVoiceToken decides when this is called.
        launch(Dispatchers.IO) {
            reqVoiceTokenTask()
        }
    }

    /**
     * 初始化聊天数据
     */
    fun reqAnswersHotList(isLoadDbData: Boolean) {
        launch(Dispatchers.IO) {
            val result = runCatching {
                api.getAiAnswerTypeList(HashMap())
            }
            result.onSuccess {
                withContext(Dispatchers.Main) {
                    reqAnswersHotListUiTask(it, this@AnswersFragment,isLoadDbData)
                }
            }.onFailure {
                // 错误信息
                ToastUtils.show(it.message)
            }
        }
    }

    // 获取答案类型
    fun addHotData(list: MutableList<AnswersTypeBean>) {
        answersData.clear()
        for (i in list.indices) {
            // The ad slot is checked only at index 2, so a list of two or fewer prompts gets no ad
            // item.
            if (i == 2) {
                if (SQAdManager.isShowAd() && !UserInfoManager.isMember) {
                    answersData.add(AnswersTypeEntity(3))
                }
            }
            answersData.add(
                AnswersTypeEntity(
                    0,
                    list[i].title,
                    list[i].content,
                    list[i].url,
                    list[i].start_color,
                    list[i].end_color
                )
            )
            answersAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 图片转文字的接口
     */
    fun reqImageToText(url: String) {
        launch(Dispatchers.IO) {
            reqImageToTextTask(url,this@AnswersFragment)
        }
    }

    /**
     * 获取阿里OSS存储的图片Token
     */
    fun reqImageOssToken(path: String) {
        LoadingUtils.showLoadingDialog(requireContext(), "图片文字转换中")
        launch(Dispatchers.IO) {
            val result = runCatching {
                api.getOssImageToken(HashMap<String, String>())
            }
            result.onSuccess {
                // Any code other than 200 stops here, and the loading dialog is closed, because no
                // upload will follow.
                if (it.code != 200) {
                    showToast(it.msg)
                    LoadingUtils.closeDialog()
                    return@launch
                }
                val ossTokenBean = it.data
                // The endpoint host is built from the region returned with the token, then passed
                // through serverUrl.
                val endpoint = serverUrl("https://" + ossTokenBean.region + ".aliyuncs.com")
                val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                    ossTokenBean.accessKeyId, ossTokenBean.accessKeySecret,
                    ossTokenBean.securityToken
                )
                val ossClient: OSS = OSSClient(context, endpoint, credentialProvider)
                //bucketName
                val bucketName = "sqkj-money"
                // The key joins the user id and the current time in milliseconds, so uploads from
                // one user differ unless made in the same millisecond.
                val objectKey =
                    "aicreation/" + UserInfoManager.id + "_avatar_" + Calendar.getInstance().timeInMillis + ".jpg"
                val put = PutObjectRequest(bucketName, objectKey, path)
                val task = ossClient.asyncPutObject(put, ossUploadCallback(ossTokenBean, objectKey,this@AnswersFragment))
                task.waitUntilFinished()
            }.onFailure {
                // 错误信息
                ToastUtils.show(it.message)
                LoadingUtils.closeDialog()
            }
        }
    }

    // 显示toast
    fun showToast(msg:String) {
        // Callers run on IO, so the message is shown from a main-thread coroutine.
        launch(Dispatchers.Main) {
            showToastMessage(msg)
        }
    }

    /**
     * 服务器通信
     */
    fun reqServer(content: String) {
        if (sseData.isEmpty()) sseData.clear()
        sseData.add(AnswersSSEBean("user", content))
        val params: MutableMap<String, Any> = HashMap()
        params["projectId"] = "31"
        params["appClient"] = "100001"
        params["version"] = AppInfo.version
        params["channel"] = AppInfo.channel
        // The list object itself is serialized by Gson below, so every earlier question goes with
        // each new one.
        params["messages"] = sseData
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), Gson().toJson(params))
        val request = Request.Builder()
            .url(serverUrl("https://ai-api.example/ai/questionsAndAnswers/getAiAnswerStreamInfo"))
            .header("token", UserInfoManager.token)
            .header("Accept", "text/event-stream")
            .post(body)
            .build()
        // A new client is built for each send, and the 5-minute connect and read timeouts allow
        // long pauses between streamed lines.
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()

        try {


            val response: Response = client.newCall(request).execute()
            if (response.isSuccessful) {

                // 201 counts as successful in OkHttp's 200–299 range, so it is checked here, and
                // the URL-encoded Error-Message header (default "未知错误") is decoded and shown.
                if (response.code == 201) {
                    val errorMessage = response.header("Error-Message", "未知错误")
                    ToastUtils.show(URLDecoder.decode(errorMessage, "utf-8"))
                    return
                }


                // With a null body the read loop below is skipped, leaving the empty reply item in
                // the list.
                val source = response.body?.source()
                var tempItem = AnswersTypeEntity()
                // The question (type 2) is added first and the empty reply (type 1) second, so the
                // last item is the reply the stream fills and that tempItem points to. The stream is
                // read only once tempItem is that reply.
                runBlocking(Dispatchers.Main) {
                    // The question is also stored by insertQuestionTask on IO while the UI keeps
                    // adding items.
                    answersAdapter.add(AnswersTypeEntity(2, content))
                    // The inner launch runs in runBlocking's scope, so runBlocking also waits for
                    // insertQuestionTask before the stream is read.
                    launch(Dispatchers.IO) {
                        insertQuestionTask(content)
                    }
                    if (UserInfoManager.isMember) {
                        answersAdapter.add(AnswersTypeEntity(1, ""))
                    } else {
                        // The counter stops at zero: a non-member with 3 free answers gets a reply
                        // item carrying 2, and at 0 the item carries 0.
                        if (freeCount != 0) {
                            freeCount -= 1
                        }
                        answersAdapter.add(AnswersTypeEntity(1, "", freeCount))
                    }
                    binding.etAskContent.setText("")
                    tempItem = answersAdapter.getItem(answersAdapter.itemCount - 1)!!
                }
                // Lines are appended with no separator, so the lines "Hel" and "lo" make "Hello",
                // and streamLineTask receives the whole buffer each time.
                val contentBuffer = StringBuilder() // 累积完整响应内容
                while (source != null && !source.exhausted()) {
                    val line = source.readUtf8Line()
                    contentBuffer.append(line)
                    if (line != null && line.contains("[DONE]")) {
                        // The id is parsed from character 6 to the end of the line; for "[DONE]42"
                        // that is 42. Text there that is not a plain integer throws
                        // NumberFormatException, which the catch below turns into the
                        // network-error toast.
                        val replyID = Integer.parseInt((line.subSequence(6, line.length)).toString())
                        tempItem.id = replyID
                        insertReply(tempItem)
                        return
                    } else {
                        // Each line is shown before the next is read, so the reply holds the whole
                        // answer (without "[DONE]") when it is stored.
                        runBlocking(Dispatchers.Main) {
                            streamLineTask(tempItem,contentBuffer,this@AnswersFragment)
                        }
                    }
                }
            } else {
                // Responses outside the 2xx range are passed to reqServerErrorTask on the main
                // thread.
                launch(Dispatchers.Main) {
                    reqServerErrorTask(response,this@AnswersFragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("网络异常")
        }
    }

    /**
     * Stores the finished reply on IO, with insertMemberReplyTask for members and insertReplyTask
     * for everyone else.
     */
    private fun insertReply(tempItem: AnswersTypeEntity) {
        if (UserInfoManager.isMember) {
            launch(Dispatchers.IO) { insertMemberReplyTask(tempItem) }
        } else {
            launch(Dispatchers.IO) { insertReplyTask(tempItem) }
        }
    }

    /**
     * After login, the voice token is checked, the prompt list reloads with stored data (true),
     * and non-members fetch their free-answer count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginSuccess(event: LoginSuccessEvent) {
        checkVoiceToken()
        //登录成功时刷新会话消息列表，获取免费次数
        reqAnswersHotList(true)

        if (UserInfoManager.isLogin) {
            if (!UserInfoManager.isMember) {
                getAiFreeCount()
            }
        }
    }


    /**
     * VIP and record-clean events both reload only the prompt list, without stored conversation
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VipNoticeEvent) {
        reqAnswersHotList(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordCleanThread(event: RecordCleanEvent) {
        reqAnswersHotList(false)
    }

    //初始化token
    private fun checkVoiceToken() {
        if (UserInfoManager.isLogin) {
            val expireTime = (MMKVUtil.get("VoiceExpireTime", 0) as Number).toInt()
            if (expireTime < System.currentTimeMillis() / 1000) {
                reqVoiceToken()
            }
        }
    }

    //获取数据库的用户会话内容
    fun queryDbAnswers() {
        if (UserInfoManager.isLogin) {
            val list = RoomDb.instance.answersDao
                .findUser(Integer.parseInt(UserInfoManager.id))
            for (value in list) {
                launch(Dispatchers.Main) {
                    if (UserInfoManager.isMember) {
                        answersAdapter.add(AnswersTypeEntity(value.type, value.replyID, value.prompt))
                    } else {
                        if (value.type == 1) {
                            answersAdapter.add(
                                AnswersTypeEntity(
                                    value.type,
                                    value.replyID,
                                    value.promptLock,
                                    value.freeCount
                                )
                            )
                        } else {
                            answersAdapter.add(AnswersTypeEntity(value.type, value.replyID, value.prompt))
                        }
                    }
                }
            }
        }
    }

    //获取免费回答次数
    fun getAiFreeCount() {
        launch(Dispatchers.IO) {
            val result = runCatching {
                api.getAiAnswersNumber(HashMap())
            }
            result.onSuccess {
                if (it.code == 200) {
                    freeCount = it.data.ai_answers_number
                } else {
                    ToastUtils.show(it.msg)
                }
            }.onFailure {
                // 错误信息
                ToastUtils.show(it.message)
            }
        }
    }

    /**
     * Removes the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Takes no arguments and sets no state; all setup happens in the lifecycle callbacks.
         */
        fun getInstance(): AnswersFragment {
            return AnswersFragment()
        }
    }

}
