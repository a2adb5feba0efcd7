/*
 * Stand-in for com.alibaba.idst.nui.Constants (the NUI speech recognizer SDK, not served by the
 * registry): the events, audio states and modes that NativeNui and its callback use.
 */
package com.alibaba.idst.nui

object Constants {
    enum class NuiEvent {
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_SENTENCE_END,
        EVENT_TRANSCRIBER_COMPLETE,
        EVENT_ASR_ERROR
    }

    /** What the callback's owner does with its recorder: start, stop for now, or release it. */
    enum class AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    enum class LogLevel {
        LOG_LEVEL_VERBOSE
    }

    /** TYPE_P2T is push to talk: one utterance from startDialog to stopDialog. */
    enum class VadMode {
        TYPE_P2T
    }

    /** Voiceprint events; the stand-in has none. */
    enum class NuiVprEvent
}
