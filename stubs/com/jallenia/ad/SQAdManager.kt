/*
 * Stand-in for com.jallenia.ad.SQAdManager (the ad SDK, not served by the registry). It shows no
 * ad. isShowAd answers the JVM system property "ad.show" (on unless set to "false"), so that the
 * app's ad branches run. init registers the lifecycle callbacks that tell when the app comes back
 * from the background (isFromBack).
 */
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.ad.util.Utils

object SQAdManager {
    /** The system property that switches ads on or off. */
    const val SHOW_AD_PROPERTY = "ad.show"

    /** Activities started and not yet stopped since init. */
    private val startedActivities = HashSet<Activity>()
    private var hasStarted = false
    private var fromBack = false

    @JvmStatic
    fun isShowAd(): Boolean = System.getProperty(SHOW_AD_PROPERTY, "true") != "false"

    /**
     * Sets Utils.app and watches the app's activities. When the app goes from no started activity
     * to one again (not at its first start after init), isFromBack() is true until that activity
     * has resumed, and onBackToFront is called with it, unless ReSplashHelper excludes all scenes.
     */
    @JvmStatic
    fun init(application: Application, onBackToFront: (Activity) -> Unit = {}) {
        Utils.app = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                val wasInBackground = hasStarted && startedActivities.isEmpty()
                startedActivities.add(activity)
                hasStarted = true
                if (wasInBackground) {
                    fromBack = true
                    if (!ReSplashHelper.excludeAllScene) onBackToFront(activity)
                }
            }

            override fun onActivityPostResumed(activity: Activity) {
                fromBack = false
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities.remove(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** True from the moment the app comes back from the background until that activity resumed. */
    @JvmStatic
    fun isFromBack(): Boolean = fromBack

    /** Takes the device's OAID; no ad is requested here, so it is not used. */
    @JvmStatic
    fun onOAIDReady(oaid: String) {
    }

    /** Tells whether the user is a member; no ad is shown here either way. */
    @JvmStatic
    fun setMember(member: Boolean) {
    }
}
