/*
 * Reserves a gap after each list row and paints it in one colour. getItemOffsets makes room below
 * or to the right of each child, and onDraw fills that same strip from the child's edges. space
 * starts at 0, so until setParam runs no gap is reserved or drawn.
 */
package com.pelbevel.aiassistant.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目间距：orientation 为 LinearLayoutManager.VERTICAL(1) 时在条目下方，HORIZONTAL(0) 时在右侧
 */
class SpacesItemDecoration(private val context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Until setParam sets a colour, the paint keeps Paint's default black.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var space = 0

    /**
     * 间距颜色与大小(px)
     */
    fun setParam(@ColorRes colorRes: Int, px: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        space = px
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every row gets the gap, the last one included; with space 8, each row adds 8 px
            // below it.
            outRect.set(0, 0, 0, space)
        } else {
            outRect.set(0, 0, space, 0)
        }
    }

    /**
     * onDraw paints under the children, into the strip that getItemOffsets reserved. It reads
     * child.left, right, top and bottom, which ignore translation, so a row that is animating
     * draws its strip at its layout position.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + space).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + space).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
