/*
 * Stand-in for me.majiajie.pagerbottomtabstrip.internal.RoundMessageView (PagerBottomTabStrip,
 * not served by the registry): the message badge of a tab item, here a plain container view.
 */
package me.majiajie.pagerbottomtabstrip.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
