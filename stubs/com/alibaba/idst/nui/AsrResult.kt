/*
 * Stand-in for com.alibaba.idst.nui.AsrResult (the NUI speech recognizer SDK, not served by the
 * registry): a recognition result, as JSON text.
 */
package com.alibaba.idst.nui

class AsrResult(val asrResult: String)
