/*
 * Collects a written opinion, a contact phone number and up to three gallery pictures, and sends
 * them as one feedback request. Pressing submit checks the text and phone and shows a loading
 * dialog. With pictures, it first fetches temporary storage credentials, then uploads each picture
 * in turn on an IO coroutine, and only then posts the feedback. The picked pictures live in
 * selectList, which both the horizontal list and the upload loop read. Uploaded URLs gather in
 * images, which reqStore sends along with describe and phone; those two are set on submit before
 * any request starts.
 */
package com.pelbevel.aiassistant.ui.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.bean.OssTokenBean
import com.pelbevel.aiassistant.databinding.ActivityFeedbackBinding
import com.pelbevel.aiassistant.extension.dp2px
import com.pelbevel.aiassistant.manager.UserInfoManager
import com.pelbevel.aiassistant.net.BaseResponse
import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.net.serverUrl
import com.pelbevel.aiassistant.ui.adapter.PictureAdapter
import com.pelbevel.aiassistant.ui.base.BaseActivity
import com.pelbevel.aiassistant.util.GlideEngine
import com.pelbevel.aiassistant.util.LoadingUtils
import com.pelbevel.aiassistant.util.PhoneFormatCheckUtils
import com.pelbevel.aiassistant.util.clickDelay
import com.pelbevel.aiassistant.view.decoration.SpacesItemDecoration
import com.didichuxing.doraemonkit.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackActivity : BaseActivity() {

    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    /**
     * The picture adapter receives this same list object through submitList, so it is cleared and
     * refilled in place rather than replaced. The picker also receives it, to mark the current
     * picks.
     */
    var selectList = ArrayList<LocalMedia>()

    private var describe = ""
    private var phone = ""


    /**
     * Filled by upload callbacks with cname plus object key; reqStore sends it only when it holds
     * at least one entry.
     */
    val images = ArrayList<String>()
    private val myAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { PictureAdapter() }

    /**
     * A scope of its own, not tied to the activity's lifecycle, used only to run the picture
     * uploads and the reqStore call that follows them.
     */
    private val uploadScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false)
            .titleBar(binding.rlTitle).init()
        setContentView(binding.root)
        initList()
        binding.ivBack.clickDelay {
            finish()
        }

        binding.stvImg.clickDelay(500) { showPicture() }

        binding.stvDefaultImg.clickDelay(500) { showPicture() }

        binding.stvSubmit.clickDelay(500) {
            describe = binding.etFeedContent.text.toString()
            phone = binding.etFeedContacts.text.toString()
            if (TextUtils.isEmpty(describe)) {
                ToastUtils.show("意见不能为空")
                return@clickDelay
            }
            // Length counts UTF-16 units, so a four-character opinion such as "abcd" is rejected
            // and a five-character one passes.
            if (describe.length < 5) {
                ToastUtils.show("请您输入不少于5个字的意见")
                return@clickDelay
            }
            if (!PhoneFormatCheckUtils.isChinaPhoneLegal(phone)) {
                ToastUtils.show("请输入正确的手机号")
                return@clickDelay
            }
            // Shown before the request is launched on another thread, so a quick failure cannot
            // close it before it opens. Every later success or failure path calls closeDialog.
            LoadingUtils.showLoadingDialog(this, "反馈中...")
            // URLs uploaded by an earlier failed attempt are dropped; the pictures go up again.
            images.clear()
            // With no pictures the feedback is posted at once; otherwise credentials come first,
            // and reqStore runs only after the uploads.
            if (selectList.size <= 0) {
                reqStore()
            } else {
                reqImageOssToken(selectList)
            }
        }
    }

    private fun initList() {
        // A horizontal strip of picked pictures with 5 dp transparent gaps between items.
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvPicture.layoutManager = manager
        //添加 分割线
        val decoration = SpacesItemDecoration(this, LinearLayoutManager.HORIZONTAL)
        decoration.setParam(R.color.transparent, dp2px(5))
        binding.rvPicture.addItemDecoration(decoration)
        binding.rvPicture.adapter = myAdapter
        // The adapter keeps this list object, and onResult later changes it in place. So after
        // each pick the adapter is told to redraw with notifyDataSetChanged rather than through a
        // new submitList.
        myAdapter.submitList(selectList)
    }

    private fun showPicture() {
        val permissions: MutableList<String> = ArrayList()
        // From API level 33, image reading needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionX.init(this).permissions(permissions).request { allGranted: Boolean, _: List<String>, _: List<String> ->
            if (allGranted) {
                // Opens an image-only gallery with GIFs excluded and at most three picks,
                // preselected with the current list.
                PictureSelector.create(this@FeedbackActivity)
                    .openGallery(SelectMimeType.ofImage()).isGif(false).setMaxSelectNum(3)
                    .setImageEngine(GlideEngine).setSelectedData(selectList)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // The picker returns the whole selection, so the old list is replaced
                            // rather than appended to. For example, two picks, then reopening and
                            // leaving one checked, ends with one picture.
                            selectList.clear()
                            result?.let {
                                selectList.addAll(result)
                                myAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onCancel() {

                        }

                    })
                // Applies a fade to the transition into the picker screen.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                ToastUtils.show("没有权限，无法使用此功能")
            }
        }
    }

    /**
     * 获取OssToken
     */
    private fun reqImageOssToken(images: ArrayList<LocalMedia>) {
        // runCatching turns a thrown network error into the onFailure branch. A reply whose code
        // is not 200 shows its own message instead.
        launch(Dispatchers.IO) {
            val token =
                runCatching { api.getOssImageToken(HashMap()) }
            token.onSuccess {
                if (it.code == 200) {
                    //上传多张  图片
                    uploadScope.launch {
                        //挂起 线程同步阻塞
                        withContext(Dispatchers.IO) {
                            // Each uploadImage call blocks until its put has finished. Pictures
                            // therefore go up in selection order, and reqStore starts only after
                            // the loop ends.
                            for (i in 0 until images.size) {
                                val path = images[i].realPath
                                uploadImage(it, path)
                            }
                        }
                        withContext(Dispatchers.IO) {
                            reqStore()
                        }
                    }
                } else {
                    ToastUtils.show(it.msg)
                    LoadingUtils.closeDialog()
                }
            }

            token.onFailure {
                ToastUtils.show("网络异常")
                LoadingUtils.closeDialog()
            }
        }
    }


    fun uploadImage(tokenResponse: BaseResponse<OssTokenBean>, path: String) {
        val data = tokenResponse.data
        // The endpoint host is built from the region returned with the token and passed through
        // serverUrl.
        val endpoint = serverUrl("https://" + data.region + ".aliyuncs.com")
        // Temporary credentials taken from the token reply: key id, secret and security token
        // together.
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
            data.accessKeyId,
            data.accessKeySecret,
            data.securityToken
        )
        val oss = OSSClient(this, endpoint, credentialProvider)

        //上传的文件名字
        val key = "aicreation/" + UserInfoManager.id + "_store_" + Calendar.getInstance().timeInMillis + ".jpg"
        // The object key is the folder, the user id, "_store_" and the current milliseconds. For
        // example, user 42 at 1234 ms gives aicreation/42_store_1234.jpg.
        val put = PutObjectRequest(data.Bucket, key, path)
        val task = oss.asyncPutObject(
            put,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?,
                ) {
                    // The address kept for the feedback is the cname prefix joined to the key, not
                    // the bucket path.
                    val cname = data.cname + "/" + key
                    images.add(cname)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    clientException?.printStackTrace()
                    ToastUtils.show("上传失败")
                    LoadingUtils.closeDialog()
                }
            })
        // Holds the calling IO thread until the put completes and its callback has run, which is
        // what makes the upload loop sequential.
        task.waitUntilFinished()
    }

    /**
     * 发起反馈
     */
    fun reqStore() {
        // The request runs on IO. Success handling switches to Main because it shows a toast and
        // may finish the activity.
        launch(Dispatchers.IO) {
            val store = runCatching {
                val map = HashMap<String, Any>()
                map["describe"] = describe
                map["phone"] = phone
                if (images.size > 0) {
                    // The URLs go out as one JSON array string, e.g. two uploads give
                    // ["c/a.jpg","c/b.jpg"].
                    map["images"] = GsonUtils.toJson(images)
                }
                api.postStore(map)
            }
            store.onSuccess {
                withContext(Dispatchers.Main) {
                    // Only code 200 closes the screen. Any other code shows the server message and
                    // leaves the form filled, so the user can submit again; images is cleared
                    // first on that next submit.
                    if (it.code == 200) {
                        ToastUtils.show("反馈成功")
                        finish()
                    } else {
                        ToastUtils.show(it.msg)
                    }
                    LoadingUtils.closeDialog()
                }
            }

            store.onFailure {
                ToastUtils.show("反馈失败")
                LoadingUtils.closeDialog()
            }
        }
    }


    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

}
