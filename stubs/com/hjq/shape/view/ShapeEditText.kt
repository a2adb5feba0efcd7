/*
 * Stand-in for com.hjq.shape.view.ShapeEditText (ShapeView library, not served by the registry): a
 * plain AppCompatEditText.
 */
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
