package com.pelbevel.aiassistant.bean

/**
 * The speech service's token (its id and expiry in seconds) and the app key it belongs to.
 */
class VoiceTokenData(val token: VoiceToken, val appKey: String)
