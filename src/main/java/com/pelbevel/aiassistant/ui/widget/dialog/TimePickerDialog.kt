/*
 * Shows a bottom dialog with an hour wheel and a minute wheel and reports the chosen pair. The
 * constructor builds everything at once: it inflates the layout, gives each list its own layout
 * manager and adapter, and stores each position the managers report in two fields. Confirm passes
 * those fields to pickListener and closes the dialog; cancel only closes it.
 */
package com.pelbevel.aiassistant.ui.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.ui.widget.dialog.adapter.PickerAdapter
import com.pelbevel.aiassistant.ui.widget.dialog.base.BottomDialog
import com.dianjing360.laice.widget.clickWithTrigger
import com.hjq.shape.view.ShapeTextView

class TimePickerDialog(val context: Context) {

    private var cancelView: ShapeTextView? = null
    private var sureView: ShapeTextView? = null
    /**
     * Assigned in initDialog, which init calls, so it is set before showDialog can run.
     */
    private lateinit var mDialog: BottomDialog
    private var timeHour: RecyclerView? = null
    private var timeMin: RecyclerView? = null

    /**
     * Each list gets its own manager because each manager's picked listener writes to a different
     * field; both builders are given a maximum item count of 5.
     */
    private val hourManager by lazy {
        PickerLayoutManager.Builder(context).setMaxItem(5)
            .build()
    }
    private val minManager by lazy {
        PickerLayoutManager.Builder(context).setMaxItem(5)
            .build()
    }

    private val hourAdapter by lazy {
        val list = ArrayList<Int>()
        // Hours run from 0 through 23, which gives 24 rows. Because the list starts at 0, a picked
        // position equals the shown value.
        for (i in 0..23) list.add(i)
        PickerAdapter(context, list)
    }
    private val minAdapter by lazy {
        val list = ArrayList<Int>()
        // Sixty rows, 0 to 59, so the reported position is the minute itself.
        for (i in 0..59) list.add(i)
        PickerAdapter(context, list)
    }

    private var pickedHour: Int
    private var pickedMinute: Int

    interface OnPickListener {
        fun onPicker(hour: Int, min: Int)
    }

    var pickListener: OnPickListener? = null

    /**
     * These fields start at 0, the rows both pickers show first, and keep that value until a picker
     * reports a position, so confirming without scrolling sends 0 and 0.
     */
    init {
        // initDialog runs before the zeros are assigned, so a pick reported while it wires things
        // up would be overwritten by 0.
        initDialog()
        pickedHour = 0
        pickedMinute = 0
    }

    private fun initDialog() {
        mDialog = BottomDialog(context)
        mDialog.setCustomView(R.layout.hour_min_containt)
        mDialog.contentView?.let {
            timeHour = it.findViewById(R.id.rv_time_hour)
            timeMin = it.findViewById(R.id.rv_time_min)
            cancelView = it.findViewById(R.id.stv_cancel)
            sureView = it.findViewById(R.id.stv_sure)
        }


        timeHour?.layoutManager = hourManager       //设置管理器
        timeMin?.layoutManager = minManager       //设置管理器
        timeHour?.adapter = hourAdapter        //设置适配器
        timeMin?.adapter = minAdapter        //设置适配器

        hourManager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                pickedHour = position
            }
        })

        minManager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                pickedMinute = position
            }
        })

        cancelView?.clickWithTrigger {
            mDialog.dismiss()
        }

        // With no listener set, confirming only closes the dialog.
        sureView?.clickWithTrigger {
            pickListener?.onPicker(pickedHour, pickedMinute)
            mDialog.dismiss()
        }
        mDialog.apply {
            setCancelable(true)
        }
    }

    fun showDialog() {
        mDialog.show()
    }
}
