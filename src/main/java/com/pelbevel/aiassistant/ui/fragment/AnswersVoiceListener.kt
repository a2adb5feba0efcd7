/*
 * Passes the text recognised by RecordVoiceDialog to the fragment's etAskContent input;
 * voiceListener creates one for a given fragment.
 */
package com.pelbevel.aiassistant.ui.fragment

import com.pelbevel.aiassistant.ui.widget.dialog.RecordVoiceDialog

/**
 * 语音识别监听
 */
class AnswersVoiceListener(private val fragment: AnswersFragment) : RecordVoiceDialog.OnVoiceListener {

    override fun onVoiceDiscernText(voiceText: String) {
        // setText replaces anything already typed rather than appending to it.
        fragment.binding.etAskContent.setText(voiceText)
    }
}

internal fun voiceListener(fragment: AnswersFragment) = AnswersVoiceListener(fragment)
