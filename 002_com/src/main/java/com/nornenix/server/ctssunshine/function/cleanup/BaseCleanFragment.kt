/*
 * Base for clean-page fragments: subclasses give a layout and a view-model class, and get initView
 * after the view is inflated and viewModel is ready.
 */
package com.nornenix.server.ctssunshine.function.cleanup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A clean page: its layout, its view model, and initView once its views exist.
 */
abstract class BaseCleanFragment<VM : ViewModel> : Fragment() {
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView(view: View)

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model survives recreation; viewModel stays
        // uninitialized until here and throws if read earlier.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView(view)
    }
}
