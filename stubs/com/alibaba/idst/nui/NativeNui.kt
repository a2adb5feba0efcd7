/*
 * Stand-in for com.alibaba.idst.nui.NativeNui (the NUI speech recognizer SDK and its cloud, not
 * served by the registry). startDialog opens the callback's audio and pulls it, frame by frame on
 * a background thread, through onNuiNeedAudioData until stopDialog. Then it reports
 * EVENT_SENTENCE_END with a result whose text tells how much audio it received: it recognizes no
 * speech.
 */
package com.alibaba.idst.nui

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread

class NativeNui {
    private var callback: INativeNuiCallback? = null
    private var worker: Thread? = null

    @Volatile
    private var running = false
    private var sentences = 0

    /** Returns 0; the parameters (app key, token, workspace…) are not needed here. */
    fun initialize(
        callback: INativeNuiCallback,
        parameters: String,
        level: Constants.LogLevel,
        saveLog: Boolean
    ): Int {
        this.callback = callback
        return SUCCESS
    }

    fun setParams(params: String): Int = if (callback != null) SUCCESS else ERROR

    /** Starts one utterance; fails before initialize or while one is running. */
    fun startDialog(vadMode: Constants.VadMode, dialogParams: String): Int {
        val cb = callback ?: return ERROR
        if (worker != null) return ERROR
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN)
        running = true
        val index = ++sentences
        worker = thread(name = "NativeNui") { pullAudio(cb, index) }
        return SUCCESS
    }

    /** Ends the utterance and waits until its result has been reported. */
    fun stopDialog(): Int {
        val w = worker ?: return SUCCESS
        running = false
        w.join()
        worker = null
        return SUCCESS
    }

    /** Ends any utterance and closes the callback's audio. */
    fun release(): Int {
        stopDialog()
        callback?.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE)
        callback = null
        return SUCCESS
    }

    private fun pullAudio(cb: INativeNuiCallback, index: Int) {
        val buffer = ByteArray(FRAME_BYTES)
        var total = 0L
        while (running) {
            val read = cb.onNuiNeedAudioData(buffer, buffer.size)
            if (read < 0) {
                cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE)
                cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, read, 0, null, null)
                return
            }
            total += read
            // AudioRecord.read waits for the microphone on a device, but returns at once under
            // Robolectric: wait one frame's duration so the audio counted follows the time held.
            Thread.sleep(FRAME_BYTES * 1000L / BYTES_PER_SECOND)
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE)
        cb.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, SUCCESS, 0, null, AsrResult(resultJson(total, index)))
    }

    /** The result as bean.VoiceEntity reads it: a header and a payload whose result is the text. */
    private fun resultJson(bytes: Long, index: Int): String {
        val millis = bytes * 1000 / BYTES_PER_SECOND
        val text = String.format(Locale.ROOT, "收到 %d 字节音频（%.1f 秒）", bytes, millis / 1000.0)
        val header = JSONObject()
            .put("name", "SentenceEnd")
            .put("message_id", UUID.randomUUID().toString())
            .put("task_id", UUID.randomUUID().toString())
        val payload = JSONObject()
            .put("index", index)
            .put("begin_time", 0)
            .put("time", millis)
            .put("result", text)
            .put("words", JSONArray())
        return JSONObject().put("header", header).put("payload", payload).toString()
    }

    private companion object {
        const val SUCCESS = 0
        const val ERROR = -1

        /** 20 ms of 16 kHz, 16-bit mono audio. */
        const val FRAME_BYTES = 640
        const val BYTES_PER_SECOND = 32000
    }
}
