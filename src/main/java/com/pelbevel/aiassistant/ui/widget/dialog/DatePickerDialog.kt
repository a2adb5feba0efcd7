/*
 * Bottom-sheet date picker with three RecyclerViews, one each for year, month and day, each driven
 * by a picker layout manager. When the year or month picker settles, calculateDay rebuilds the day
 * list using a shared Calendar to find that month's length. Positions are tracked in yearPos,
 * monthPos and dayPos. The confirm button reads each manager's pickedPosition and passes the
 * values to OnPickListener. The dialog is built once in the constructor.
 */
package com.pelbevel.aiassistant.ui.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.pelbevel.aiassistant.R
import com.pelbevel.aiassistant.ui.widget.dialog.adapter.PickerAdapter
import com.pelbevel.aiassistant.ui.widget.dialog.base.BottomDialog
import com.dianjing360.laice.widget.clickWithTrigger
import com.hjq.shape.view.ShapeTextView
import java.util.ArrayList
import java.util.Calendar

/**
 * 日期选择
 */
class DatePickerDialog(val context: Context) {

    private lateinit var mDialog: BottomDialog
    var pickListener: OnPickListener? = null

    private val yearManager by lazy {
        PickerLayoutManager.Builder(context)
            .setMaxItem(5)
            .build()
    }
    private val monthManager by lazy {
        PickerLayoutManager.Builder(context)
            .setMaxItem(5)
            .build()
    }
    private val dayManager by lazy {
        PickerLayoutManager.Builder(context)
            .setMaxItem(5)
            .build()
    }
    private var yearView: RecyclerView? = null
    private var monthView: RecyclerView? = null
    private var dayView: RecyclerView? = null
    private var cancelView: ShapeTextView? = null
    private var sureView: ShapeTextView? = null
    private var yearPos: Int = 0
    private var monthPos: Int = 0
    private var dayPos: Int = 0
    /**
     * Reused by every calculateDay call, so each call overwrites the day, year and month fields
     * set by the previous one.
     */
    private val calendar = Calendar.getInstance()
    /**
     * 获取年
     */
    private val curYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Lists the years 1901 to 2050. On first access it also sets yearPos to the current year minus
     * 1901; if the current year is outside that range, yearPos stays 0. This side effect must
     * happen before yearPos is used for scrolling.
     */
    private val yearAdapter by lazy {
        val yearList = ArrayList<Int>()
        (1901..2050).forEach {
            if (it == curYear) {
                yearPos = curYear - 1901
            }
            yearList.add(it)
        }
        PickerAdapter(context, yearList)
    }
    private val monthAdapter by lazy {
        val monthList = ArrayList<Int>()
        (1..12).forEach {
            monthList.add(it)
        }
        PickerAdapter(context, monthList)
    }
    /**
     * Starts empty; calculateDay fills it in place and notifies the adapter.
     */
    private val dayAdapter by lazy {
        val dayList = ArrayList<Int>()
        PickerAdapter(context, dayList)
    }

    init {
        initDialog()
    }

    private fun initDialog() {
        val dialog = BottomDialog(context)
        dialog.setCustomView(R.layout.date_containt)
        dialog.contentView?.apply {
            yearView = this.findViewById(R.id.rv_date_year)
            monthView = this.findViewById(R.id.rv_date_month)
            dayView = this.findViewById(R.id.rv_date_day)
            cancelView = this.findViewById(R.id.stv_cancel)
            sureView = this.findViewById(R.id.stv_sure)
        }
        yearView?.layoutManager = yearManager
        monthView?.layoutManager = monthManager
        dayView?.layoutManager = dayManager

        yearView?.adapter = yearAdapter
        monthView?.adapter = monthAdapter
        dayView?.adapter = dayAdapter


        // yearPos is already correct here because the adapter assignment above was the first
        // access to yearAdapter.
        yearView?.scrollToPosition(yearPos)
        yearManager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                yearPos = position
                // monthPos is a zero-based index, which matches Calendar.MONTH directly. For
                // example, position 1 means February.
                calculateDay(yearAdapter.list[position], monthPos)
            }
        })
        monthManager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                monthPos = position
                calculateDay(yearAdapter.list[yearPos], position)
            }
        })
        dayManager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                dayPos = position
            }
        })


        // Fills the initial day list for the current year with month index 0, matching the month
        // picker's first item.
        calculateDay(curYear, 0)
        cancelView?.clickWithTrigger {
            mDialog.dismiss()
        }
        sureView?.clickWithTrigger {
            // Reads the managers' pickedPosition rather than the stored positions, so the confirm
            // result reflects what the pickers currently show.
            val year = yearAdapter.list[yearManager.pickedPosition]
            val month = monthAdapter.list[monthManager.pickedPosition]
            val day = dayAdapter.list[dayManager.pickedPosition]
            pickListener?.onSelected(year, month, day)
            mDialog.dismiss()
        }


        // 设置 可以点击外部让其消失
        dialog.setCancelable(true)
        mDialog = dialog
    }

    fun showDialog() {
        mDialog.show()
    }

    /**
     * m is zero-based, as Calendar.MONTH expects. For a leap year with m = 1, getActualMaximum
     * returns 29, so the list becomes 1..29.
     */
    private fun calculateDay(y: Int, m: Int) {
        // 先定位到1号，避免当前日期超出目标月天数时月份溢出
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, y)
        calendar.set(Calendar.MONTH, m)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayAdapter.list.clear()
        (1..maxDay).forEach {
            dayAdapter.list.add(it)
        }
        dayAdapter.notifyDataSetChanged()
        // Sends the day picker back to day 1 after each rebuild, so a previously picked day is not
        // kept.
        dayView?.scrollToPosition(0)
    }

    /**
     * Receives the year, a one-based month taken from the 1..12 list, and the day when confirm is
     * pressed.
     */
    interface OnPickListener {

        fun onSelected(year: Int, month: Int, day: Int)

    }
}
