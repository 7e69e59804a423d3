/*
 * Binds the layout, makes the view model, then hands off to initData, in that order.
 */
package dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A screen bound to its layout with a view model of any kind: the layout is bound, the view model
 * made, then initData runs.
 */
abstract class BaseBindingActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    /**
     * The class ViewModelProvider creates the view model from.
     */
    abstract fun getBindingClass(): Class<VM>

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // Scoped to this activity, so the same view model is returned after a configuration change
        // while binding is made again.
        viewModel = ViewModelProvider(this).get(getBindingClass())
        // Last, so initData can use both lateinit fields without an
        // UninitializedPropertyAccessException.
        initData()
    }
}
