/*
 * Backs a city-management screen. loadData reads title locations and city nodes from WeatherUtil
 * on the IO dispatcher and posts them to LiveData, and shows the empty view only when no title
 * entry is a GPS location. deleteItem only queues a deletion and posts the removed position for
 * the UI, and completeEdit later applies every queued deletion to WeatherUtil in one pass. addGps
 * stores a GPS entity and posts the first cached location, and settingToDef resets the default and
 * then reloads everything.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.LocationViewModel

class AddWeatherViewModel : LocationViewModel() {
    val homeLocations: MutableLiveData<MutableList<HomeTitleLocationBean>> = MutableLiveData()
    val cityNodes: MutableLiveData<MutableList<WeatherUtil.Node>> = MutableLiveData()
    val removedPosition: MutableLiveData<Int> = MutableLiveData()
    val intPair: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    /**
     * Starts as GONE, so the empty view stays hidden until loadData or addGps decides whether to
     * show it.
     */
    val emptyViewVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val gpsResult: MutableLiveData<Pair<HomeTitleLocationBean, WeatherUtil.Node>?> =
        MutableLiveData()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * 删除的天气，统一在 completeEdit 中删除
     */
    val deletedNodes: ArrayList<WeatherUtil.Node> = arrayListOf()

    override fun onCleared() {
        super.onCleared()
        homeLocations.value?.clear()
        cityNodes.value?.clear()
    }

    /**
     * Builds new lists by iterating WeatherUtil's results and posts each one separately, so
     * observers may receive homeLocations before cityNodes.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val temp = arrayListOf<HomeTitleLocationBean>()
            var isExpandGps = false
            for (titleLocationBean in WeatherUtil.getTitles()) {
                temp.add(titleLocationBean)
                if (titleLocationBean.isLocation) {
                    isExpandGps = true
                }
            }
            homeLocations.postValue(temp)

            val cityTemp: ArrayList<WeatherUtil.Node> = arrayListOf()
            for (node in WeatherUtil.getNodes()) {
                cityTemp.add(node)
            }
            cityNodes.postValue(cityTemp)

            emptyViewVisibility.postValue(if (isExpandGps) View.GONE else View.VISIBLE)
        }
    }

    fun addGps(info: LocationViewModel.LocationInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            WeatherUtil.addGpsEntity(info.lon, info.lat, info.name)
            val locationCache = WeatherUtil.getFirstLocationCache()
            gpsResult.postValue(locationCache)

            // A null first location cache means no GPS entry exists, so the empty view is shown.
            emptyViewVisibility.postValue(if (locationCache == null) View.VISIBLE else View.GONE)
        }
    }

    fun completeEdit() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The lock keeps deleteItem from queueing while the list is read and cleared.
                synchronized(deletedNodes) {
                    for (deletedNode in deletedNodes) {
                        WeatherUtil.removeEntity(deletedNode)
                    }
                    deletedNodes.clear()
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun deleteItem(position: Int, node: WeatherUtil.Node) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the current homeLocations value on the IO thread, and if nothing has been
            // loaded yet, the deletion is skipped entirely.
            val locationBean = homeLocations.value?.get(position) ?: return@launch

            synchronized(deletedNodes) { deletedNodes.add(node) }

            removedPosition.postValue(position)

            // Removing the GPS entry leaves no location row, so the empty view reappears.
            if (locationBean.isLocation)
                emptyViewVisibility.postValue(View.VISIBLE)
        }
    }

    fun settingToDef(node: WeatherUtil.Node, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            WeatherUtil.resetDefault(node, position)

            // loadData launches its own coroutine, so this reload starts only after resetDefault
            // has returned.
            loadData()
        }
    }
}
