/*
 * Stand-in for com.allen.library.shape.ShapeTextView (SuperTextView, not served by the registry):
 * a plain AppCompatTextView whose shapeBuilder can set a gradient background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    val shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
