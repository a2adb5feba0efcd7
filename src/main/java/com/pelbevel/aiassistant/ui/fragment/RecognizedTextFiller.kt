/*
 * Puts text recognized from an image into the fragment's ask input, or shows a toast when nothing
 * was recognized.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.bean.AnswersSSEBean

/**
 * Action to handle recognized text from the image-to-text response.
 */
class RecognizedTextFiller(
    private val data: AnswersSSEBean,
    private val fragment: AnswersFragment
) {
    fun invoke() {
        // Empty content never reaches the input field, so any text already in etAskContent stays
        // as it was.
        if (data.content.isEmpty()) {
            fragment.showToast("未识别到有效文字")
        } else {
            var content = data.content
            if (content.length > 150) {
                content = content.substring(0, 100)
            }
            fragment.binding.etAskContent.setText(content)
        }
    }
}

internal fun imageToTextResult(data: AnswersSSEBean, fragment: AnswersFragment) = RecognizedTextFiller(data, fragment).invoke()
