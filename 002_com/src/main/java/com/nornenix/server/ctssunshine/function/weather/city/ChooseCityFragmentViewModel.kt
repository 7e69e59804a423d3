/*
 * Drives a drill-down city picker by loading saved weather titles and the province list, then
 * querying one level deeper each time the user picks an item. Each query posts its rows to
 * cityList and pushes them onto guideStack as a new column. The busy flag lets only one drill-down
 * query start at a time. GuideStack keeps the chain of shown columns so the picker can step back.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nornenix.server.ctssunshine.function.weather.bean.CityProvider
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.base.LocationViewModel

class ChooseCityFragmentViewModel : LocationViewModel() {
    /**
     * 已添加城市的编码
     */
    val provinceNames = MutableLiveData<Set<String>>()

    /**
     * 当前定位城市
     */
    val locatedCity = MutableLiveData<HomeTitleLocationBean>()

    /**
     * 当前列表中的城市数据
     */
    val cityList = MutableLiveData<List<WeatherCityBean>>()

    /**
     * 是否正在加载
     */
    val loading = MutableLiveData(false)

    /**
     * 省份列表
     */
    private val loadedCities = MutableLiveData<List<WeatherCityBean>>()

    /**
     * 选中某个省份请求到的城市列表
     */
    private val cityResult = MutableLiveData<Pair<WeatherCityBean, List<WeatherCityBean>>>()

    /**
     * 选中某个城市请求到的区县列表
     */
    private val districtResult = MutableLiveData<Pair<WeatherCityBean, List<WeatherCityBean>>>()

    /**
     * 是否有查询正在进行
     */
    private val busy = AtomicBoolean(false)

    fun getDistrictByProvince(bean: WeatherCityBean) {
        // If a query is already running, the tap is dropped and nothing is posted.
        if (!busy.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            busy.set(true)
            // Looks up districts directly under the given code, with no city level in between.
            val districts = WeatherCityDbUtil.getDistrictByMunicipality(bean.code)
            // An empty result posts and pushes nothing, so the picker stays on its current column.
            if (districts.isNotEmpty()) {
                districtResult.postValue(bean to districts)
                cityList.postValue(districts)
                // The true flag marks this column as the district level, the deepest one.
                guideStack.push(bean, districts, true)
            }
            // The flag is cleared whether or not rows were found, so the next pick can start.
            busy.set(false)
        }
    }

    fun getDistrictByCity(bean: WeatherCityBean) {
        if (!busy.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            busy.set(true)
            // Uses the chosen city's code to fetch its districts.
            val districts = WeatherCityDbUtil.getDistrictByCity(bean.code)
            if (districts.isNotEmpty()) {
                districtResult.postValue(bean to districts)
                cityList.postValue(districts)
                guideStack.push(bean, districts, true)
            }
            busy.set(false)
        }
    }

    fun getCityByProvince(bean: WeatherCityBean) {
        if (!busy.compareAndSet(false, true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            busy.set(true)
            // Fetches the cities under the chosen province, one level above districts.
            val cities = WeatherCityDbUtil.getCityByProvince(bean.code)
            if (cities.isNotEmpty()) {
                cityResult.postValue(bean to cities)
                cityList.postValue(cities)
                // The false flag marks this column as not the deepest level.
                guideStack.push(bean, cities, false)
            }
            busy.set(false)
        }
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val titles = WeatherUtil.getTitles()
            // If the scope was cancelled while titles loaded, nothing is posted.
            if (!isActive) {
                return@launch
            }
            val provinceNames = LinkedHashSet<String>()
            for (title in titles) {
                // A location title only fills locatedCity and adds no code to the set.
                if (title.isLocation) {
                    locatedCity.postValue(title)
                    continue
                }
                if (title.isCity) {
                    provinceNames.add((title.provider as CityProvider).cityBean.code)
                }
            }
            // With no added cities, provinceNames is left without a value.
            if (provinceNames.isNotEmpty()) {
                this@ChooseCityFragmentViewModel.provinceNames.postValue(provinceNames)
            }
            // The flag is held while provinces load, so drill-down taps are dropped until the root
            // column exists.
            busy.set(true)
            val provinces = WeatherCityDbUtil.getProvince()
            if (provinces.isNotEmpty()) {
                loadedCities.postValue(provinces)
                cityList.postValue(provinces)
                // A null choice makes this the root column.
                guideStack.push(null, provinces, false)
            }
            busy.set(false)
        }
    }

    /**
     * A linked chain of picker columns, each node pointing back to the column before it.
     */
    class GuideStack {
        /**
         * Depth of the chain: after provinces, then a province's cities, it is 2.
         */
        var scroller = 0
            private set
        private var first: GuideNode? = null
        var last: GuideNode? = null
            private set

        //data是在说当前这一列所显示的数据，current是当前列所选中的数据
        fun push(current: WeatherCityBean?, data: List<WeatherCityBean>, districtOrCity: Boolean) {
            var last = this.last
            // The first node never records a choice, even if one is passed.
            if (first == null) {
                first = GuideNode(null, null, data, null, districtOrCity)
                last = first
            } else {
                val node = GuideNode(last, null, data, current, districtOrCity)
                last?.next = node
                last = node
            }
            this.last = last
            // Grows by one per push, e.g. from 2 to 3 when districts are added.
            scroller++
        }

        fun pop() {
            val first = first ?: return
            val last = last ?: return
            // Removing the only node empties the chain and resets scroller to 0.
            if (last == first) {
                this.first = null
                this.last = null
                scroller = 0
                return
            }
            // Unlinks the newest column so the one before it becomes last.
            val beforeLast = last.last
            if (beforeLast != null) {
                beforeLast.next = null
                this.last = beforeLast
            }
            scroller--
        }
    }

    /**
     * 城市缓存节点
     */
    data class GuideNode(
        val last: GuideNode?,
        var next: GuideNode?,
        val data: List<WeatherCityBean>,
        val lastChoose: WeatherCityBean?,
        val isFinal: Boolean
    )

    /**
     * Shared by all four loaders. Each successful query adds one node.
     */
    val guideStack = GuideStack()
}
