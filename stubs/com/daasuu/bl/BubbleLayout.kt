/*
 * Stand-in for com.daasuu.bl.BubbleLayout (BubbleLayout, not served by the registry): a plain
 * container view.
 */
package com.daasuu.bl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
