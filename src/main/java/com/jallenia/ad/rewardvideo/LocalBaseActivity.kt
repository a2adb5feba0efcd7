/*
 * Base activity that sets the content view from getLayoutId, obtains a VM from ViewModelProvider,
 * then runs initVar, initView, initDataObserver and loadData in that order inside onCreate. It
 * also drops a startActivityForResult call when the same target class or action was started less
 * than 500 ms before.
 */
package com.jallenia.ad.rewardvideo

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class LocalBaseActivity<VM: BaseViewModel<*>>: AppCompatActivity() {
    /**
     * The target of the last start attempt, either the component class name or the action; paired
     * with mStartActivityTime to detect repeats.
     */
    private var mStartActivityTag: String? = null
    private var mStartActivityTime: Long = 0L

    protected abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreate before init runs, so every subclass hook can read it; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM

    protected abstract fun initView()

    protected open fun initVar() {
    }

    protected open fun loadData() {
    }

    protected abstract fun initDataObserver()

    protected open fun init() {
        initVar()
        initView()
    }

    open fun requireActivity(): LocalBaseActivity<VM> {
        return this
    }

    open fun requireContext(): LocalBaseActivity<VM> {
        return requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        // Views are built before observers are attached, and observers are attached before
        // loadData, so they are in place when loading starts.
        init()
        initDataObserver()
        loadData()
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Activity.startActivity also goes through this method with requestCode -1, so plain
        // starts are checked too.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * Example: a start at uptime 1000 records the target; the same target at 1300 is blocked
     * because 1000 >= 800; at 1900 it is allowed because 1300 < 1400.
     */
    private fun startActivitySelfCheck(intent: Intent): Boolean {
        // The same activity can not be started again within 500ms
        val cn = if (intent.component != null) intent.component!!.className else intent.action
            ?: return true
        // An intent with neither a component nor an action returns true from the elvis above and
        // leaves the record unchanged.
        var allowStartActivity = true
        if (mStartActivityTag == cn) {
            if (mStartActivityTime >= SystemClock.uptimeMillis() - 500) {
                allowStartActivity = false
            }
        }

        // The record is updated even when the start is blocked, so taps that keep coming faster
        // than 500 ms stay blocked.
        mStartActivityTag = cn
        mStartActivityTime = SystemClock.uptimeMillis()

        return allowStartActivity
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
