package com.pelbevel.aiassistant.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列与列、行与行之间 space(px)，外边缘不留
 */
class GridSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        // The check above makes the parent a GridLayoutManager, so its children carry its
        // LayoutParams.
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = manager.spanCount
        // Each column gives up the same total width, so all cells keep one width.
        val column = params.spanIndex
        // Example: space 30 with 3 columns gives left/right of 0/20, 10/10 and 20/0, so each cell
        // gives up 20.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + params.spanSize) * space / spanCount
        // Items after the first row have the gap above them.
        if (parent.getChildAdapterPosition(view) >= spanCount) {
            outRect.top = space
        }
    }
}
