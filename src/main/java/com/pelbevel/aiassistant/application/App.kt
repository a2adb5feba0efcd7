/*
 * Application class that, on startup, stores the application context in the companion field
 * globalContext and then initialises AppConfig. It pins the font scale of every Resources it
 * returns to 1.0, and it clears or trims Glide's memory cache when the system reports memory
 * pressure. Reading globalContext before onCreate runs throws, because the field is lateinit.
 */
package com.pelbevel.aiassistant.application

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import androidx.multidex.MultiDexApplication

import com.bumptech.glide.Glide
import com.pelbevel.aiassistant.config.AppConfig

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // This is assigned before AppConfig.initConfig(this), so globalContext is already set
        // while that call runs.
        globalContext = applicationContext
        AppConfig.initConfig(this)

    }

    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration: Configuration = resources.configuration
        // The update only runs when the scale differs, so a 1.3 scale is reset to 1.0 once, and
        // later calls skip updateConfiguration.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    // 内存低的时候调用
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory() // 清除内存缓存
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level == TRIM_MEMORY_UI_HIDDEN) { // 界面不可见
            Glide.get(this).clearMemory() // 清除内存缓存
        }
        // This runs for every level, including UI_HIDDEN after the cache has been cleared.
        Glide.get(this).trimMemory(level) // 根据内存level清除资源
    }


    companion object {
        lateinit var globalContext: Context
    }

}
