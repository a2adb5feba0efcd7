/*
 * Base fragment that holds a view binding only between onCreateView and onDestroyView and runs
 * coroutines on a main-thread scope. Subclasses supply bindingInflater, whose root becomes the
 * fragment's view.
 */
package com.pelbevel.aiassistant.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren

abstract class BaseFragment<T : ViewBinding> : Fragment(), CoroutineScope by MainScope() {

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    val binding: T
        get() = _binding!!

    // 获取ViewBinding对象的方法
    abstract fun bindingInflater(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        bindingInflater(inflater, container, savedInstanceState).let {
            _binding = it
            it.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the coroutines launched for this view; the scope stays usable for a recreated view.
        coroutineContext.cancelChildren()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
