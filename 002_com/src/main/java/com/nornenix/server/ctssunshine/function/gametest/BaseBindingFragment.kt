/*
 * Base class for data-binding fragments: it inflates the layout, fetches a view model, and calls
 * the subclass hooks in a fixed order. onCreateView inflates the layout from getLayoutId and takes
 * a RuYiGameTestViewModel scoped to the host activity, so every fragment of one activity shares
 * the same instance. It then passes any arguments to readArguments and runs setupViews, initData,
 * observeViewModel and afterSetup in that order.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 所有绑定 Fragment 的基类，统一处理布局填充、ViewModel 绑定和生命周期回调。
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws an uninitialized-property exception.
     */
    lateinit var binding: VB
    protected lateinit var viewModel: RuYiGameTestViewModel

    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // requireActivity throws if the fragment is not attached, and the activity owner makes
        // this view model shared between sibling fragments.
        viewModel = ViewModelProvider(requireActivity()).get(RuYiGameTestViewModel::class.java)
        arguments?.let { readArguments(it) }
        setupViews()
        initData()
        observeViewModel()
        afterSetup()
        return binding.root
    }

    /**
     * 子类可选实现，用于读取传入 Fragment 的启动参数。
     */
    protected open fun readArguments(bundle: Bundle) {}

    /**
     * 初始化视图和交互逻辑，子类必须实现。
     */
    protected abstract fun setupViews()

    /**
     * 可选的数据初始化入口。
     */
    protected open fun initData() {}

    /**
     * 可选的 ViewModel 订阅入口。
     */
    protected open fun observeViewModel() {}

    /**
     * 所有初始化流程完成后的回调。
     */
    protected open fun afterSetup() {}
}
