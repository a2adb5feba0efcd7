/*
 * Holds process-wide shared helpers: one Gson instance and a fixed set of SimpleDateFormat
 * patterns, so callers reuse them instead of building new ones. The numbered formats differ only
 * in pattern, mixing dash, dot and Chinese year/month/day separators, plus a time-only format.
 */
package com.pelbevel.aiassistant.manager

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Locale

object CommonManager {
    val GSON: Gson = Gson()
    /**
     * The default locale is read once when the object is first initialised, so later locale
     * changes do not affect these formatters.
     */
    val SIMPLE_DATE_FORMAT_1 = SimpleDateFormat("MM月dd日", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_3 = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_4 = SimpleDateFormat("yyyy.MM", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_5 = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_6 = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_7 = SimpleDateFormat("HH:mm", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_8 = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_9 = SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.getDefault())
    val SIMPLE_DATE_FORMAT_10 = SimpleDateFormat("MM.dd", Locale.getDefault())
}
