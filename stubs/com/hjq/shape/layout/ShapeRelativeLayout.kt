/*
 * Stand-in for com.hjq.shape.layout.ShapeRelativeLayout (ShapeView library, not served by the
 * registry): a plain RelativeLayout.
 */
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ShapeRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
