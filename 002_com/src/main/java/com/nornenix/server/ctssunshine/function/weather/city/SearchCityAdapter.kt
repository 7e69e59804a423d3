/*
 * Shows city search results in a list. Each row's view gets a data binding when its holder is
 * created, and convert later looks that binding up to set the text.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nornenix.server.ctssunshine.R
import databinding.SearchCityItemBinding

class SearchCityAdapter : BaseQuickAdapter<SearchCityViewModel.SearchResultEntity, BaseViewHolder>(R.layout.qk_adapter_search_city_item) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<SearchCityItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SearchCityViewModel.SearchResultEntity) {
        // getBinding gives null for a view that was never bound, so the safe calls skip that row's
        // text.
        val binding = DataBindingUtil.getBinding<SearchCityItemBinding>(holder.itemView)
        binding?.textView?.text = item.content
    }
}
