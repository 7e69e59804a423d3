/*
 * Fragment counterpart of the binding activity. onCreateView inflates the layout, gets a view
 * model scoped to this fragment, passes it the fragment's context and calls initView before
 * returning the root view.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingFragment<T : LocationViewModel, S : ViewDataBinding> : Fragment(),
    MvvmView {
    lateinit var viewModel: T
    lateinit var binding: S

    protected abstract fun getViewModelClass(): Class<T>
    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        viewModel.setContext(this.requireContext())
        binding.lifecycleOwner = this
        initView()
        return binding.root
    }

    protected abstract fun initView()

}
