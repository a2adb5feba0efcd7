package com.pelbevel.aiassistant.util

/**
 * 应用开关
 */
object AppUtil {

    /**
     * Whether the SDKs wait for the privacy consent: the JVM system property
     * aiassistant.delayInitSdk, true unless set to false, so a first start asks for consent.
     */
    val isDelayInitSDK: Boolean
        get() = System.getProperty("aiassistant.delayInitSdk", "true").toBoolean()
}
