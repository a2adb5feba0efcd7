/*
 * Reacts to the end of an OSS object upload: a successful put turns the object key into an image
 * address for the fragment's image-to-text request, while a failure tells the user and closes the
 * loading dialog.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pelbevel.aiassistant.bean.OssTokenBean
import com.pelbevel.aiassistant.util.LoadingUtils
import com.pelbevel.aiassistant.util.LogUtil

/**
 * OSS upload callback that handles success and failure cases.
 */
class OssUploadCallback(
    private val ossBean: OssTokenBean,
    private val objectKey: String,
    private val fragment: AnswersFragment
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(
        request: PutObjectRequest?,
        result: PutObjectResult?
    ) {
        // The address is the token bean's cname joined to the key with a slash, so cname "c" and
        // key "a/b.jpg" give "c/a/b.jpg".
        val imgUrl = "${ossBean.cname}/$objectKey"
        LogUtil.d("上传成功", imgUrl)
        fragment.reqImageToText(imgUrl)
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // clientException may be null, hence the safe call; the toast and dialog close run in
        // every failure case.
        clientException?.printStackTrace()
        fragment.showToast("上传失败")
        LoadingUtils.closeDialog()
    }
}

internal fun ossUploadCallback(ossBean: OssTokenBean, objectKey: String, fragment: AnswersFragment) = OssUploadCallback(ossBean, objectKey, fragment)
