/*
 * Stand-in for com.allen.library.shape.ShapeLinearLayout (SuperTextView, not served by the
 * registry): a plain LinearLayout.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
