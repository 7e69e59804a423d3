/*
 * Loads the recommend screen's data in one IO coroutine. Because it runs off the main thread,
 * every result goes out through LiveData postValue. loadData first reads the current title tab to
 * record which city or scenic spot is already chosen and whether that tab is a location. It then
 * fetches the hot city and spot lists and reports the outcome in loadState.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nornenix.server.ctssunshine.function.weather.bean.CityProvider
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean
import com.nornenix.server.ctssunshine.function.weather.bean.ScenicProvider
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil
import com.zenralix.weather.api.LMWeatherOwnApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nano.Weather.LMHotCityEntity
import nano.Weather.LMHotScenicEntity
import app.base.LocationViewModel

/**
 * <pre>
 *     desc   : 推荐界面 viewmodel
 * </pre>
 * */
class RecommendViewModel : LocationViewModel() {

    val selectedCities = MutableLiveData<Set<String>>()
    val selectedScenics = MutableLiveData<Set<String>>()
    val location = MutableLiveData<HomeTitleLocationBean?>()
    val hotCities = MutableLiveData<List<LMHotCityEntity>>()
    val hotScenics = MutableLiveData<List<LMHotScenicEntity>>()
    val loading = MutableLiveData(false)
    /**
     * Set to STATE_SUCC after a successful fetch and to STATE_FINISH otherwise; loadData never
     * changes loading.
     */
    val loadState = MutableLiveData<Int>()

    companion object {
        const val STATE_FINISH = 1
        const val STATE_SUCC = 2
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val tabs = WeatherUtil.getTitles()
            // Returns early if the scope was cancelled while getTitles ran, for example because
            // the ViewModel was cleared.
            if (!isActive) {
                return@launch
            }
            val cities = mutableSetOf<String>()
            val scenics = mutableSetOf<String>()
            if (tabs != null && tabs.size > 0) {
                val currentIndex = WeatherUtil.getCurrentIndex()
                // Clamps the stored index. A negative index becomes 0, and an index at or past
                // tabs.size also falls back to tab 0, so with 3 tabs an index of 5 reads tabs[0].
                val current = if (currentIndex < 0) 0 else currentIndex
                val data = tabs[if (current < tabs.size) current else 0]
                if (data.isLocation) {
                    location.postValue(data)
                }
                if (data.isCity) {
                    // The casts assume that isCity means a CityProvider and isScenic means a
                    // ScenicProvider; any other provider throws ClassCastException.
                    val cityBean = (data.provider as CityProvider).cityBean
                    cities.add(cityBean.areaCode)
                }

                if (data.isScenic) {
                    val scenicBean = (data.provider as ScenicProvider).scenicBean
                    scenics.add(scenicBean.idCode)
                }
            }

            // Empty sets are not posted, so observers keep their earlier value when no city or
            // spot is current.
            if (cities.size > 0) {
                selectedCities.postValue(cities)
            }

            if (scenics.size > 0) {
                selectedScenics.postValue(scenics)
            }
            val response = LMWeatherOwnApi.getInstance().fetchHotCitiesScenic(0.0, 0.0)
            // On success, each list is posted only when it is non-null, and loadState is posted
            // whether or not the request succeeds.
            if (response.isSuccess) {
                response.result?.cities?.let { cityList -> hotCities.postValue(cityList.toList()) }
                response.result?.scenicSpots?.let { scenicList -> hotScenics.postValue(scenicList.toList()) }
                loadState.postValue(STATE_SUCC)
            } else {
                loadState.postValue(STATE_FINISH)
            }
        }
    }
}
