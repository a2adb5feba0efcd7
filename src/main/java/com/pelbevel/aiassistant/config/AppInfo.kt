package com.pelbevel.aiassistant.config

import com.pelbevel.aiassistant.application.App
import com.pelbevel.aiassistant.extension.getVersionName

/**
 * 应用信息：版本名与渠道号
 */
object AppInfo {

    /**
     * The version name from the package manager, read once App.globalContext is set.
     */
    val version: String by lazy { App.globalContext.getVersionName() }

    /**
     * One channel for the whole app; the JVM system property aiassistant.channel overrides the
     * default.
     */
    val channel: String = System.getProperty("aiassistant.channel", "001")
}
