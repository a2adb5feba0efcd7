/*
 * Calendar extensions for custom monthly cycles that begin on a chosen day. Every function works
 * on a fresh Calendar copied from the receiver, so the receiver itself is left unchanged.
 * getMonthDay supplies the month length, and the start and end helpers clamp the chosen day to it.
 * The year and month helpers truncate the date to the day and compare it with this month's cycle
 * start, to decide whether the date still belongs to the cycle that began last month.
 */
package com.pelbevel.aiassistant.extension

import java.util.Calendar

/**
 * 获取当月天数
 */
fun Calendar.getMonthDay(): Int {
    return Calendar.getInstance().apply {
        this.time = this@getMonthDay.time
        set(Calendar.DATE, 1)
        // Rolling back one day from the 1st wraps within the month to its last day without
        // changing the month, e.g. Feb 1, 2024 becomes Feb 29.
        roll(Calendar.DATE, -1)
    }[Calendar.DAY_OF_MONTH]
}

/**
 * 清除精确到日以外的时间
 */
fun Calendar.clearTimeExceptDay(): Calendar {
    val newCalendar = Calendar.getInstance().apply {
        this.time = this@clearTimeExceptDay.time
    }
    newCalendar[Calendar.HOUR_OF_DAY] = 0
    newCalendar[Calendar.MINUTE] = 0
    newCalendar[Calendar.SECOND] = 0
    newCalendar[Calendar.MILLISECOND] = 0
    return newCalendar
}

/**
 * 获取自定义周期开始时间
 * @param monthStartDay 每个月开始日
 */
fun Calendar.getCustomCycleStartDate(monthStartDay: Int): Calendar {
    val newCalendar = Calendar.getInstance().apply {
        this.time = this@getCustomCycleStartDate.time
    }
    val monthDay = newCalendar.getMonthDay()
    // When the month is shorter than monthStartDay, the cycle starts on the 1st of the next month;
    // e.g. day 31 in April sets April 30, then adds one to give May 1.
    if (monthDay >= monthStartDay) {
        newCalendar[Calendar.DAY_OF_MONTH] = monthStartDay
    } else {
        newCalendar[Calendar.DAY_OF_MONTH] = monthDay
        newCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    return newCalendar
}

/**
 * 获取自定义周期结束时间
 * @param monthEndDay 每个月结束日
 */
fun Calendar.getCustomCycleEndDate(monthEndDay: Int): Calendar {
    val newCalendar = Calendar.getInstance().apply {
        this.time = this@getCustomCycleEndDate.time
    }
    // The end falls in the following month, clamped to that month's length; e.g. from Jan 31, 2023
    // with monthEndDay 31, the result is Feb 28.
    newCalendar.add(Calendar.MONTH, 1)
    val monthDay = newCalendar.getMonthDay()
    if (monthDay >= monthEndDay) {
        newCalendar[Calendar.DAY_OF_MONTH] = monthEndDay
    } else {
        newCalendar[Calendar.DAY_OF_MONTH] = monthDay
    }
    return newCalendar
}
/**
 * 如果开始日为1,那么结束时间应该和自然月一样,反之，不一样
 * 比如，如果每一年的开始日为1月25号刚好在自定义周期内则分段依然为同一年，反之，则当前年数减去1
 */
fun Calendar.getCustomCycleYear(monthStartDay:Int):Int{
    val newCalendar = Calendar.getInstance().apply {
        this.time = this@getCustomCycleYear.time
    }
      .clearTimeExceptDay()
    val startDateCalendar = newCalendar.getCustomCycleStartDate(monthStartDay).clearTimeExceptDay()
    // Both sides are truncated to the day, so only dates strictly before the cycle start step back
    // a month; with start day 25, Jan 10 yields the previous year.
    return if (newCalendar.timeInMillis >= startDateCalendar.timeInMillis) {
        newCalendar.get(Calendar.YEAR)
    } else {
        newCalendar.add(Calendar.MONTH, -1)
        newCalendar.get(Calendar.YEAR)
    }
}
/**
 * 如果开始日为1,那么结束时间应该和自然月一样,反之，不一样
 * 比如，如果每一年的开始日为1月,那么获取到的自定义周期月份为1月25日到2月24日为1月
 */
fun Calendar.getCustomCycleMonth(monthStartDay: Int): Int {
    val newCalendar = Calendar.getInstance().apply {
        this.time = this@getCustomCycleMonth.time
    }
        .clearTimeExceptDay()
    val startDateCalendar = newCalendar.getCustomCycleStartDate(monthStartDay).clearTimeExceptDay()
    // The result is the zero-based Calendar.MONTH; with start day 25, Mar 24 returns 1 (February)
    // and Mar 25 returns 2.
    return if (newCalendar.timeInMillis >= startDateCalendar.timeInMillis) {
        newCalendar.get(Calendar.MONTH)
    } else {
        newCalendar.add(Calendar.MONTH, -1)
        newCalendar.get(Calendar.MONTH)
    }
}
