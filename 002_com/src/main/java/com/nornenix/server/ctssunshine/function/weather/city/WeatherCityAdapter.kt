/*
 * Shows WeatherCityBean items by name, marks a row selected when its code is in the set given to
 * setChosenIds, and hands each clicked item to onClick. It passes no callback to the base.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean

class WeatherCityAdapter(private val onClick: (WeatherCityBean) -> Unit) :
    BaseSelectAdapter<WeatherCityBean>(null) {

    private var chosenIds: Set<String>? = null

    override fun isItemSelected(item: WeatherCityBean): Boolean {
        // Until setChosenIds is called, no row is selected.
        return chosenIds?.contains(item.code) == true
    }

    fun setChosenIds(choose: Set<String>) {
        this.chosenIds = choose
    }

    override fun onItemClicked(item: WeatherCityBean) {
        onClick.invoke(item)
    }

    override fun getItemName(item: WeatherCityBean) = item.name

}
