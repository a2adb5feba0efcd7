/*
 * Stand-in for com.allen.library.shape.ShapeFrameLayout (SuperTextView, not served by the
 * registry): a plain FrameLayout whose shapeBuilder can set a gradient background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
