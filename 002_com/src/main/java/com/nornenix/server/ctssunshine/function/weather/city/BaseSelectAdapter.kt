/*
 * Base for single-layout list adapters whose rows use data binding. Each holder gets a binding
 * when it is created. convert later fetches that binding and fills the city name and its selected
 * state from the subclass's getItemName and isItemSelected. Row clicks go to onItemClicked. A
 * shared MutableLiveData flag, set through setFlag, backs isActive and activate, and the optional
 * callback runs only when invokeCallback is called.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornenix.server.ctssunshine.R
import databinding.ItemCityBinding

abstract class BaseSelectAdapter<T>(
    private val callback: (() -> Unit)?
) : BaseQuickAdapter<T, BaseViewHolder>(
    R.layout.qk_adapter_choose_item
) {
    private var flag: MutableLiveData<Boolean>? = null

    fun setFlag(liveData: MutableLiveData<Boolean>) {
        flag = liveData
    }

    init {
        this.setOnItemClickListener { _, _, position ->
            onItemClicked(getItem(position))
        }
    }

    abstract fun onItemClicked(item: T)
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding is created once per holder here, so convert only has to look it up with
        // getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val binding: ItemCityBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            binding.cityName.text = getItemName(item)
            binding.cityName.isSelected = isItemSelected(item)
        }
    }

    fun isActive(): Boolean {
        // Returns false both when setFlag was never called and when the flag's value is null or
        // false.
        return flag?.value == true
    }

    fun activate() {
        flag?.value = true
    }

    fun invokeCallback() {
        callback?.invoke()
    }

    abstract fun getItemName(item: T): String?
    abstract fun isItemSelected(item: T): Boolean
}
