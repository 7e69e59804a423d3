/*
 * Base activity that pins the font scale to 1.0, draws content behind a transparent status bar,
 * inflates a data-binding layout and creates the view model before calling initView. Subclasses
 * supply the layout id and the view-model class, and viewModel and binding are usable only from
 * initView onward.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * mvvm
 *
 */
abstract class BaseBindingActivity<T : LocationViewModel, S : ViewDataBinding> : AppCompatActivity(),
    MvvmView {
    lateinit var viewModel: T
    lateinit var binding: S

    protected abstract fun getViewModelClass(): Class<T>
    protected abstract fun getLayoutId(): Int


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // 防止字体大小被更改
        try {
            // Copies the incoming configuration and overrides only fontScale, so the system
            // font-size setting does not resize text. Any failure is swallowed and the default
            // configuration stays.
            val configuration = Configuration(newBase?.resources?.configuration)
            configuration.fontScale = 1.0f
            applyOverrideConfiguration(configuration)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
        // The order matters: binding and viewModel are lateinit and initView reads them, so both
        // are set first. The view model receives the activity itself as its context.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.setContext(this)
        initView()
    }

    fun setupWindow(mActivity: Activity?) {
        mActivity ?: return
        mActivity.window ?: return
        val decorView = mActivity.window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        mActivity.window.statusBarColor = Color.TRANSPARENT
    }

    override fun getContext(): Context? {
        return this
    }

    protected abstract fun initView()


}
