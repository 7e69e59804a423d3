/*
 * Picks the current place from WeatherUtil's titles and posts it. It then fetches that place's
 * details on viewModelScope and posts the result to detailLiveData. Observers get the title before
 * the details.
 */
package detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.LocationViewModel
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil
import com.zenralix.weather.data.DefWeatherRepo
import kotlinx.coroutines.launch
import nano.Weather

/** The weather details of the current place: its title, then three days of weather with 24 hours. */
class WeatherDetailViewModel : LocationViewModel() {
    val titleLiveData = MutableLiveData<HomeTitleLocationBean>()
    val detailLiveData = MutableLiveData<Weather.DetailWeatherInfoResponse?>()

    fun requestDetail() {
        // getOrNull turns an index outside the list into null instead of throwing. For example,
        // two titles and index 2 give null.
        val title = WeatherUtil.getTitles().getOrNull(WeatherUtil.getCurrentIndex())
        if (title == null) {
            // Posting null tells observers the request ended with no place.
            detailLiveData.postValue(null)
            return
        }
        titleLiveData.postValue(title)
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        // postValue delivers the result on the main thread.
        viewModelScope.launch {
            detailLiveData.postValue(DefWeatherRepo.detailWeatherInfo(title.lon, title.lat, title.areaCode, title.idCode,
                3, 24, title.province, title.city, title.district))
        }
    }
}
