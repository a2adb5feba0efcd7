/*
 * Measures app use time in milliseconds, keeping the running total in MMKV. startUse or
 * recoveryUse set the in-memory session start, endUse adds time since that start to the stored
 * total, and canWithDraw and getLeftTime compare stored plus current session time with a 15-minute
 * limit. isEarnUser tests the last video time against an earn window in seconds.
 */
package com.pelbevel.aiassistant.util

object UserTimeUtil {

    private const val HAS_START = "has_start"
    private const val TOTAL_USE_TIME = "total_use_time"
    private const val INSTALL_TIME = "install_time"
    private const val EARN_CUSTOMER_TIME = "earn_customer_time"
    private const val SEE_VIDEO_TIME = "see_video_time"
    /**
     * Zero means no session start in this process; it is not persisted.
     */
    private var appCurrentStartTime = 0L

    fun startUse() {
        if (appCurrentStartTime == 0L) {
            appCurrentStartTime = System.currentTimeMillis()
            MMKVUtil.save(HAS_START, true)
        }
    }

    fun recoveryUse() {
        if (appCurrentStartTime != 0L) {
            // Restarting the session clock here keeps a later endUse from adding the span already
            // saved again.
            appCurrentStartTime = System.currentTimeMillis()
        } else {
            val lastRunTime = getLastRunTime()
            if (lastRunTime > 0) {
                appCurrentStartTime = System.currentTimeMillis()
            }
        }
    }

    fun endUse() {
        if (appCurrentStartTime != 0L) {
            saveTotalTime()
        }
    }

    fun getInstallTime(): Long {
        return MMKVUtil.get(INSTALL_TIME, 0L)
    }

    fun setInstallTime() {
        val curTime = System.currentTimeMillis()
        val installTime = getInstallTime()
        if (installTime == 0L) {
            MMKVUtil.save(INSTALL_TIME, curTime)
        }
    }

    // 设置赚钱用户存在的总时间（秒）
    fun setEarnCustomerSeconds(time: Long) {
        MMKVUtil.save(EARN_CUSTOMER_TIME, time)
    }

    // 获取赚钱用户存在的总时间（秒）
    fun getEarnCustomerSeconds(): Long {
        // The default, 172800 seconds, is 48 hours.
        return MMKVUtil.get(EARN_CUSTOMER_TIME, 60 * 60 * 48L)
    }

    fun updateSeeVideoTime() {
        val currentTime = System.currentTimeMillis()
        MMKVUtil.save(SEE_VIDEO_TIME, currentTime)
    }

    fun getSeeVideoTime(): Long {
        return MMKVUtil.get(SEE_VIDEO_TIME, 0L)
    }

    fun isEarnUser(): Boolean {
        // Example: a video at 1,000,000,000,000 ms gives 1,000,172,800 s, so this stays true until
        // 48 hours after that video; with no video saved it is false.
        val allTime = getEarnCustomerSeconds() + getSeeVideoTime() / 1000L
        val startTime = System.currentTimeMillis() / 1000L
        return allTime >= startTime
    }

    // 获取剩余的时间
    fun getLeftTime(): Long {
        return getLimitTime() - getTotalRunTime()
    }

    private fun getLastRunTime(): Long {
        return MMKVUtil.get(TOTAL_USE_TIME, 0L)
    }

    private fun getTotalRunTime(): Long {
        return getCurrentRunTime() + getLastRunTime()
    }

    private fun getCurrentRunTime(): Long {
        return System.currentTimeMillis() - appCurrentStartTime
    }

    // 保存
    private fun saveTotalTime() {
        MMKVUtil.save(TOTAL_USE_TIME, getTotalRunTime())
    }

    fun canWithDraw(): Boolean {
        val limitTime = getLimitTime()
        val totalRunTime = getTotalRunTime()
        return totalRunTime >= limitTime
    }

    /**
     * 最低提现时长
     */
    private fun getLimitTime(): Long {
        // 900000 ms, in the same unit as the totals.
        return 15 * 60 * 1000L
    }

}
