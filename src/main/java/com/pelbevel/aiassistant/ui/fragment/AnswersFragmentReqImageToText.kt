/*
 * Asks the server for the text in the image at url. Code 200 passes data to imageToTextResult on
 * the main thread, other codes show msg through the fragment, and a thrown error shows its
 * message. The loading dialog is closed in each case.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.net.api
import com.pelbevel.aiassistant.util.LoadingUtils
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnswersFragmentReqImageToText(private val url: String, private val fragment: AnswersFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
            runCatching {
                val params = mutableMapOf<String, String>()
                params["url"] = url
                api.imageGetText(params)
            }
                .onSuccess {
                    if (it.code == 200) {
                        val data = it.data
                        // launch returns at once, so closeDialog below may run before
                        // imageToTextResult does.
                        scope.launch(Dispatchers.Main) {
                            imageToTextResult(data, fragment)
                        }
                    } else {
                        fragment.showToast(it.msg)
                    }
                    LoadingUtils.closeDialog()
                }.onFailure {
                    ToastUtils.show(it.message)
                    LoadingUtils.closeDialog()
                }
    }
}

/**
 * The receiver scope is the one later used for the main-thread launch.
 */
internal suspend fun CoroutineScope.reqImageToTextTask(url: String, fragment: AnswersFragment) = AnswersFragmentReqImageToText(url, fragment)(this)
