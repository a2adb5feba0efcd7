/*
 * RecyclerView holder that keeps the row's binding to reach its views.
 */
package com.pelbevel.aiassistant.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseHolder<V : ViewBinding>(val viewBinding: V) : RecyclerView.ViewHolder(viewBinding.root)
