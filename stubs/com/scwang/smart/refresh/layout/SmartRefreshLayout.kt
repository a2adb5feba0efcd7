/*
 * Stand-in for com.scwang.smart.refresh.layout.SmartRefreshLayout. The registry serves
 * io.github.scwang90:refresh-layout-kernel, but its classes are built against the old Android
 * support library (android.support.v4), which neither compiles nor loads beside AndroidX. The app
 * uses it only as a container for its list (binding fields and visibility), so this is a plain
 * container of that name.
 */
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
