/*
 * Inflates layoutId through data binding, gets a view model of viewModelClass scoped to this
 * fragment, and sets the fragment as lifecycle owner so LiveData bindings update. Both lateinit
 * fields are set only in onCreateView, so reading them earlier throws.
 */
package app.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A tab page with a view model and a bound layout.
 */
abstract class BaseVmFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: B

    abstract val layoutId: Int
    abstract val viewModelClass: Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewModel = ViewModelProvider(this).get(viewModelClass)
        binding.lifecycleOwner = this
        return binding.root
    }

    open fun onTabSelected() {
    }
}
