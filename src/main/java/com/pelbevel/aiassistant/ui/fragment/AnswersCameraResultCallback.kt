/*
 * Receives the camera's result through the picture selector, sends the first image's real path to
 * the fragment's reqImageOssToken and closes the dialog; cameraResultListener builds one.
 */
package com.pelbevel.aiassistant.ui.fragment

import android.app.Dialog

import com.pelbevel.aiassistant.util.LogUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 从相机回传的对象
 */
class AnswersCameraResultCallback(
    private val fragment: AnswersFragment,
    private val dialog: Dialog
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result skips the request and keeps the dialog open.
        if (!result.isNullOrEmpty()) {
            val realPath = result.first().realPath
            LogUtil.d("图片地址", realPath)
            fragment.reqImageOssToken(realPath)
            dialog.dismiss()
        }
    }

    /**
     * Cancelling only closes the dialog.
     */
    override fun onCancel() {
        dialog.dismiss()
    }
}

internal fun cameraResultListener(fragment: AnswersFragment, dialog: Dialog) = AnswersCameraResultCallback(fragment, dialog)
