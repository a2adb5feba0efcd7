/*
 * Resource lookups go through the application from Utils.getApp(). Colour parsing returns a
 * default, white unless given, when the string is null or unparseable.
 */
package com.pelbevel.aiassistant.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

import com.jallenia.ad.util.Utils

fun getResColor(colorId: Int): Int {
	return Utils.getApp().resources.getColor(colorId)
}

fun getStringColor(colorString: String?, defaultColor: Int = Color.WHITE): Int {
	return try {
		Color.parseColor(colorString)
	} catch (e: Exception) {
		defaultColor
	}
}

fun String.toColor(defaultColor: Int = Color.WHITE): Int {
	return getStringColor(this, defaultColor)
}

fun getResDimen(dimenId: Int): Float {
	return Utils.getApp().resources.getDimension(dimenId)
}


fun getResDrawable(@DrawableRes resId: Int): Drawable {
	return Utils.getApp().resources.getDrawable(resId)
}
