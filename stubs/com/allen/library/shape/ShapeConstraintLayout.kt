/*
 * Stand-in for com.allen.library.shape.ShapeConstraintLayout (SuperTextView, not served by the
 * registry): a plain ConstraintLayout.
 */
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
