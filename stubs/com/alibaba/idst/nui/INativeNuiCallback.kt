/*
 * Stand-in for com.alibaba.idst.nui.INativeNuiCallback (the NUI speech recognizer SDK, not served
 * by the registry): what NativeNui calls back. The owner records the audio itself.
 */
package com.alibaba.idst.nui

interface INativeNuiCallback {
    /** A recognition event; asrResult carries the result JSON of EVENT_SENTENCE_END. */
    fun onNuiEventCallback(
        event: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    )

    /** Fills buffer with up to len bytes of 16 kHz, 16-bit mono PCM; returns the count, or < 0. */
    fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int

    fun onNuiAudioStateChanged(state: Constants.AudioState?)

    fun onNuiAudioRMSChanged(event: Float)

    fun onNuiVprEventCallback(event: Constants.NuiVprEvent?)
}
