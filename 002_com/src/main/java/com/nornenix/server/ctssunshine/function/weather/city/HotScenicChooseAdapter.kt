/*
 * Lists hot scenic spots for picking. Each row shows the spot name and counts as selected when its
 * areaCode is in the set given to setChosen. A click is dropped while isActive() is true;
 * otherwise activate() is called first.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import com.nornenix.server.ctssunshine.function.weather.bean.WeatherScenicBean
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.Weather.LMHotScenicEntity

/**
 * <pre>
 *     desc   : 热门景点列表 adapter
 * </pre>
 * */
class HotScenicChooseAdapter(finishCall: () -> Unit) : BaseSelectAdapter<LMHotScenicEntity>(finishCall) {

    /**
     * Null until setChosen is called, and while it is null no spot counts as selected.
     */
    private var chosenCodes: Set<String>? = null

    override fun getItemName(item: LMHotScenicEntity): String {
        return item.name
    }

    override fun isItemSelected(item: LMHotScenicEntity): Boolean {
        val energy = item.areaCode
        return chosenCodes?.contains(energy) ?: false
    }

    fun setChosen(choose: Set<String>) {
        this.chosenCodes = choose
    }

    override fun onItemClicked(item: LMHotScenicEntity) {
        if (isActive()) {
            return
        }
        activate()

        // A spot that is already chosen is selected by its idCode and the callback runs at once.
        // Otherwise a WeatherScenicBean is added on the IO dispatcher, and the callback then runs
        // on Main.
        if (isItemSelected(item)) {
            WeatherUtil.selectArea(item.idCode)
            invokeCallback()
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                val scenicBean = WeatherScenicBean(item.areaCode, item.idCode, item.name, item.longitude, item.latitude)
                WeatherUtil.addScenicBean(scenicBean)
                withContext(Dispatchers.Main) { invokeCallback() }
            }
        }
    }
}
