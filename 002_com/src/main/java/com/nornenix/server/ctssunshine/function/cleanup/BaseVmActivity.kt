/*
 * Base for tool activities: onCreate sets the layout, then fetches the activity-scoped view model,
 * then calls bindViews, so a subclass's bindViews can both look up views and use viewModel.
 */
package com.nornenix.server.ctssunshine.function.cleanup

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity

/**
 * A tool page: its layout, its view model, and bindViews once both exist.
 */
abstract class BaseVmActivity<VM : ViewModel> : BaseActivity() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayoutId(): Int

    abstract fun bindViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        bindViews()
    }
}
