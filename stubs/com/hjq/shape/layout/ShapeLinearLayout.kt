/*
 * Stand-in for com.hjq.shape.layout.ShapeLinearLayout (ShapeView library, not served by the
 * registry): a plain LinearLayout whose shapeDrawableBuilder can set a gradient background.
 */
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.hjq.shape.builder.ShapeDrawableBuilder

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
