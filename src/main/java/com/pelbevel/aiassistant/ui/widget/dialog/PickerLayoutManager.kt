package com.pelbevel.aiassistant.ui.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical wheel for the picker dialogs. The list is maxItem rows high, the centred row is the
 * picked one, and a scroll always settles with a row in the centre.
 */
class PickerLayoutManager private constructor(
    context: Context,
    private val maxItem: Int
) : LinearLayoutManager(context, VERTICAL, false) {

    /**
     * Attached and detached with the window; findSnapView on it gives the row nearest the centre,
     * which both pickedPosition and onPicked report.
     */
    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var listener: OnPickerListener? = null

    /** Adapter position of the row in the centre; 0 before anything is laid out. */
    val pickedPosition: Int
        get() {
            // findSnapView gives null while no row is laid out, so 0 then means the same as the
            // first row.
            val view = snapHelper.findSnapView(this) ?: return 0
            return getPosition(view)
        }

    fun setOnPickerListener(listener: OnPickerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Padding of half the free height lets the first and last rows reach the centre.
        view.clipToPadding = false
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    /**
     * Off, so that onMeasure below runs and sizes the list to maxItem rows rather than to its
     * children.
     */
    override fun isAutoMeasureEnabled(): Boolean = false

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val view = recyclerView
        // Before attach, with no items or no positive row count, the default measure applies and
        // the padding stays as it was.
        if (view == null || state.itemCount == 0 || maxItem <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        // Every row is taken to be as high as row 0.
        val item: View = recycler.getViewForPosition(0)
        measureChildWithMargins(item, widthSpec, heightSpec)
        val itemHeight = item.measuredHeight
        recycler.recycleView(item)
        val height = itemHeight * maxItem
        val width = chooseSize(widthSpec, paddingLeft + paddingRight + item.measuredWidth, minimumWidth)
        setMeasuredDimension(width, height)
        // Example: rows of 40 px and maxItem 5 give height 200 and padding 80, so row 0 starts at
        // 80, the centre slot.
        val padding = (height - itemHeight) / 2
        // setPadding requests a new layout, so equal values are not set again.
        if (view.paddingTop != padding || view.paddingBottom != padding) {
            view.setPadding(view.paddingLeft, padding, view.paddingRight, padding)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val view = recyclerView ?: return
        // Reported only when a scroll settles, after the snap has centred a row; the same position
        // may be reported again.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = snapHelper.findSnapView(this) ?: return
            listener?.onPicked(view, getPosition(snapView))
        }
    }

    interface OnPickerListener {
        fun onPicked(recyclerView: RecyclerView, position: Int)
    }

    class Builder(private val context: Context) {

        /**
         * 3 until setMaxItem is called.
         */
        private var maxItem = 3

        /** Number of rows shown at once; odd counts keep the picked row in the middle. */
        fun setMaxItem(maxItem: Int): Builder = apply { this.maxItem = maxItem }

        fun build(): PickerLayoutManager = PickerLayoutManager(context, maxItem)
    }
}
