/*
 * Stand-in for com.alibaba.idst.nui.KwsResult (the NUI speech recognizer SDK, not served by the
 * registry): a wake-word result. The stand-in spots no wake words, so it never makes one.
 */
package com.alibaba.idst.nui

class KwsResult
