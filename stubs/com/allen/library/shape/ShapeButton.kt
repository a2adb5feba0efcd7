/*
 * Stand-in for com.allen.library.shape.ShapeButton (SuperTextView, not served by the registry): a
 * plain AppCompatButton whose shapeBuilder can set a gradient background.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    val shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
