/*
 * View model that holds a context, runs location requests and publishes the results to LiveData.
 * setContext must be called before requestLocation, which otherwise returns without doing
 * anything. Each request stops the previous client, then builds and starts a new one with GPS,
 * address, description and POI list enabled. Its listener posts a LocationInfo on a GPS or network
 * fix and a LocationError for every other result. onCleared drops the context and stops the
 * current client.
 */
package app.base

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.location.LocationClient
import app.location.BaiduLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.baidu.location.PoiRegion

open class LocationViewModel : ViewModel() {

    /**
     * Context
     */
    private val contextLiveData = MutableLiveData<Context?>()

    /**
     * 定位信息
     */
    val locationLiveData = MutableLiveData<LocationInfo>()

    /**
     * 定位错误信息
     */
    val errorLiveData = MutableLiveData<LocationError>()

    /** The client of the last request, stopped by the next one and when the model is cleared. */
    private var locationClient: LocationClient? = null

    fun getContext(): Context? {
        return contextLiveData.value
    }

    open fun setContext(context: Context) {
        contextLiveData.value = context
    }

    override fun onCleared() {
        contextLiveData.value = null
        locationClient?.stop()
        super.onCleared()
    }

    /**
     * 开始定位
     */
    fun requestLocation() {
        // With no context there is no request, and nothing is posted to either LiveData.
        val context = contextLiveData.value ?: return
        //定位配置
        val mLocationClientOption: LocationClientOption = LocationClientOption().apply {
            openGps = true
            setIsNeedAddress(true)
            setLocationMode(LocationClientOption.LocationMode.Device_Sensors)
            setIsNeedLocationDescribe(true)
            setIsNeedLocationPoiList(true)
            return@apply
        }

        // Stopping the old client first keeps only one client running at a time.
        locationClient?.stop()
        // The client gets the application context rather than the stored one.
        locationClient = LocationClient(context.applicationContext, mLocationClientOption).apply {
            registerListener(object : BaiduLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // A null result is reported as error code 0.
                    if (location == null) {
                        errorLiveData.postValue(
                            LocationError(
                                0, "定位返回对象是null"
                            )
                        )
                        return
                    }
                    //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
                    val errorCode: Int = location.locType
                    // Only GPS and network fixes count as success; every other locType goes to
                    // errorLiveData with its own code and description.
                    if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation) {
                        //通过GPS定位或网络定位成功
                        val region: PoiRegion? = location.poiRegion
                        // Without a POI region, the name joins the address string and the location
                        // description with two spaces, and province, city and district stay empty.
                        if (region == null) {
                            val info = LocationInfo(
                                "${location.addrStr}  ${location.locationDescribe}",
                                location.longitude,
                                location.latitude
                            )
                            // postValue lets the callback deliver from any thread.
                            locationLiveData.postValue(info)
                        } else {
                            val info = LocationInfo(
                                "${location.addrStr}  ${region.name}",
                                location.longitude,
                                location.latitude
                            )
                            val addressInfo = location.address
                            val province = addressInfo?.province
                            val city = addressInfo?.city
                            val district = addressInfo?.district
                            var error = false
                            // Province, city and district are filled in together or not at all. If
                            // any one is empty, all three keep their empty defaults, but the info
                            // is still posted.
                            if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                                error = true
                            }
                            if (!error) {
                                info.apply {
                                    this.province = province ?: ""
                                    this.city = city ?: ""
                                    this.district = district ?: ""
                                }
                            }
                            locationLiveData.postValue(info)
                        }
                    } else {
                        errorLiveData.postValue(
                            LocationError(
                                location.locType, location.locTypeDescription
                            )
                        )
                    }
                }
            })
            start()
        }
    }

    /**
     * province, city and district are vars so they can be set after construction; they stay empty
     * unless a POI region and a complete address are present.
     */
    data class LocationInfo(
        val name: String,
        val lon: Double,
        val lat: Double,
        var province: String = "",
        var city: String = "",
        var district: String = ""
    )

    data class LocationError(
        val code: Int,
        val message: String
    )
}
