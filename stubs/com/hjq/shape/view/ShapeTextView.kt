/*
 * Stand-in for com.hjq.shape.view.ShapeTextView (ShapeView library, not served by the registry): a
 * plain AppCompatTextView.
 */
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
