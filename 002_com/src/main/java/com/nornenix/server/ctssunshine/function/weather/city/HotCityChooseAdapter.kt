/*
 * Lists hot cities for picking. Each row shows the city name and counts as selected when its
 * areaCode is in the set given to setChosen. A click is dropped while isActive() is true;
 * otherwise activate() is called before any work starts.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.LMHotCityEntity

/**
 * <pre>
 *     desc   : 热门城市列表 adapter
 * </pre>
 * */
class HotCityChooseAdapter(finishCall: () -> Unit) : BaseSelectAdapter<LMHotCityEntity>(finishCall) {

    /**
     * Null until setChosen is called, and while it is null no item counts as selected.
     */
    private var chosenCodes: Set<String>? = null

    override fun getItemName(item: LMHotCityEntity): String {
        return item.city
    }

    fun prepare(item: LMHotCityEntity?) {
    }

    override fun isItemSelected(item: LMHotCityEntity): Boolean {
        val energy = item.areaCode
        return chosenCodes?.contains(energy) ?: false
    }

    fun setChosen(choose: Set<String>) {
        this.chosenCodes = choose
    }

    override fun onItemClicked(item: LMHotCityEntity) {
        if (isActive()) {
            return
        }
        activate()
        prepare(item)

        // A city that is already chosen is selected right away. A new city is built into a
        // WeatherCityBean and added on the IO dispatcher, and the callback then runs on Main.
        if (isItemSelected(item)) {
            WeatherUtil.selectArea(item.areaCode)
            invokeCallback()
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                val cityBean = WeatherCityBean(item.areaCode, item.city, item.longitude, item.latitude, item.cityGeocode)
                WeatherUtil.addCity(cityBean)
                withContext(Dispatchers.Main) { invokeCallback() }
            }
        }
    }
}
