package com.pelbevel.aiassistant.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间工具；服务端时间为 "yyyy-MM-dd HH:mm:ss"
 */
object TimeUtil {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun millis2String(millis: Long): String {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(Date(millis))
    }

    /**
     * Reformats a server time into pattern; text that is not a server time comes back unchanged.
     */
    fun getFormatTime(time: String, pattern: String): String {
        val date = string2Date(time) ?: return time
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Null when the text is not a server time.
     */
    fun string2Date(time: String): Date? {
        // This parse form returns null instead of throwing. Text after the seconds is ignored, and
        // lenient parsing rolls a month of 13 into the next year.
        return SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time, ParsePosition(0))
    }

    /**
     * 1 to 12; 0 for no date.
     */
    fun getMonthFromDate(date: Date?): Int {
        if (date == null) return 0
        // Calendar.MONTH counts from 0, hence + 1; the default time zone applies.
        return Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) + 1
    }

    /**
     * 1 to 31; 0 for no date.
     */
    fun getDayFromDate(date: Date?): Int {
        if (date == null) return 0
        return Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
    }
}
