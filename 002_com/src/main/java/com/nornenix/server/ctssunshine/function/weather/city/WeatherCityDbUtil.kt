/*
 * Serves province, city and district lists from a bundled SQLite file holding one cities table,
 * and runs each query on the IO dispatcher. Every suspend query first calls openDatabase, which
 * copies the asset file into the app's database path if it is absent and returns the one lazily
 * built helper. The query then reads a cursor, turns its rows into beans with one of the parse
 * functions, and closes the cursor. Provinces lead to cities, cities lead to districts, and a text
 * search returns full rows.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityAllInfoBean
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean
import com.nornenix.server.ctssunshine.function.weather.util.closeQuietly
import com.jalritec.module_base.BaseApp
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WeatherCityDbUtil {

    /**
     * Built on first access. Reach it through openDatabase so the asset copy happens before the
     * helper opens the file. Otherwise the helper would create an empty weather.db, and the exists
     * check would then skip the copy.
     */
    private val mDb by lazy {
        WeatherCityDbHelper()
    }

    /**
     * Both callbacks are empty because the cities table comes from the copied asset file, not from
     * SQL run here.
     */
    class WeatherCityDbHelper() : SQLiteOpenHelper(BaseApp.getSharedApplication(), "weather.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }

    }

    // Copies the bundled city database from assets on first use; one caller at a time, so
    // concurrent first queries do not copy into the same file.
    @Synchronized
    fun openDatabase(): WeatherCityDbHelper {
        val context = BaseApp.getSharedApplication()
        val weatherCityDb = context.getDatabasePath("weather.db")
        // The copy runs only when the file is absent, so once a copy exists it is never refreshed
        // from assets.
        if (!weatherCityDb.exists()) {
            val inputSteam = context.assets.open("sy_weather_city.db")
            FileOutputStream(weatherCityDb).use { inputSteam.copyTo(it) }
            inputSteam.closeQuietly()
        }
        return getDbHelper()
    }

    fun getDbHelper(): WeatherCityDbHelper {
        return mDb
    }

    /**
     * Reads only city and city_geocode, so the cursor must select both. A missing column gives
     * index -1 and its reads fail. Area code is left empty and coordinates zero, and the caller
     * closes the cursor.
     */
    fun parseCities(cursor: Cursor): List<WeatherCityBean> {
        val cities = arrayListOf<WeatherCityBean>()
        val cityGeoCodeIndex = cursor.getColumnIndex("city_geocode")
        val cityIndex = cursor.getColumnIndex("city")
        // A fresh cursor sits before its first row, so every row is read, and an empty result
        // gives an empty list.
        while (cursor.moveToNext()) {
            val city = cursor.getString(cityIndex)
            val geoCode = cursor.getString(cityGeoCodeIndex)
            val bean = WeatherCityBean("", city, 0.0, 0.0, geoCode)
            cities.add(bean)
        }
        return cities
    }

    /**
     * Maps each district row to a bean built from area code, district name, lon, lat and district
     * geocode, with lon passed before lat. The cursor stays open for the caller to close.
     */
    fun parseDistricts(cursor: Cursor): List<WeatherCityBean> {
        val adCodeIndex = cursor.getColumnIndex("areacode")
        val disGeoCodeIndex = cursor.getColumnIndex("district_geocode")
        val lngIndex = cursor.getColumnIndex("lon")
        val latIndex = cursor.getColumnIndex("lat")
        val disIndex = cursor.getColumnIndex("district")
        val districts = arrayListOf<WeatherCityBean>()
        while (cursor.moveToNext()) {
            val adCode = cursor.getString(adCodeIndex)
            val disGeoCode = cursor.getString(disGeoCodeIndex)
            val lng = cursor.getDouble(lngIndex)
            val lat = cursor.getDouble(latIndex)
            val dis = cursor.getString(disIndex)
            val bean = WeatherCityBean(adCode, dis, lng, lat, disGeoCode)
            districts.add(bean)
        }
        return districts
    }

    /**
     * Needs all nine columns below, which the select * in searchByContent supplies.
     */
    fun parseAllInfo(cursor: Cursor): List<WeatherCityAllInfoBean> {
        val list = arrayListOf<WeatherCityAllInfoBean>()
        val adCodeIndex = cursor.getColumnIndex("areacode")
        val lngIndex = cursor.getColumnIndex("lon")
        val latIndex = cursor.getColumnIndex("lat")
        val provinceIndex = cursor.getColumnIndex("province")
        val provinceGeoCodeIndex = cursor.getColumnIndex("province_geocode")
        val cityIndex = cursor.getColumnIndex("city")
        val cityGeoCodeIndex = cursor.getColumnIndex("city_geocode")
        val disIndex = cursor.getColumnIndex("district")
        val disGeoCodeIndex = cursor.getColumnIndex("district_geocode")
        while (cursor.moveToNext()) {
            val adCode = cursor.getString(adCodeIndex)
            val lng = cursor.getDouble(lngIndex)
            val lat = cursor.getDouble(latIndex)
            val province = cursor.getString(provinceIndex)
            val provinceGeoCode = cursor.getString(provinceGeoCodeIndex)
            val city = cursor.getString(cityIndex)
            val cityGeoCode = cursor.getString(cityGeoCodeIndex)
            val dis = cursor.getString(disIndex)
            val disGeoCode = cursor.getString(disGeoCodeIndex)
            val bean = WeatherCityAllInfoBean(
                adCode,
                disGeoCode,
                province,
                provinceGeoCode,
                city,
                cityGeoCode,
                dis,
                disGeoCode,
                lng,
                lat
            )
            list.add(bean)
        }
        return list
    }

    /**
     * Returns one bean per distinct province name and geocode pair, with the name in the slot
     * parseCities uses for the city name and zero coordinates.
     */
    suspend fun getProvince(): List<WeatherCityBean> = withContext(Dispatchers.IO) {
        val list = arrayListOf<WeatherCityBean>()
        val database = openDatabase().readableDatabase
        val cursor =
            database.rawQuery("select distinct province,province_geocode from cities", null)
        val provinceIndex = cursor.getColumnIndex("province")
        val provinceGeoCodeIndex = cursor.getColumnIndex("province_geocode")
        while (cursor.moveToNext()) {
            val province = cursor.getString(provinceIndex)
            val provinceGeoCode = cursor.getString(provinceGeoCodeIndex)
            val bean = WeatherCityBean("", province, 0.0, 0.0, provinceGeoCode)
            list.add(bean)
        }
        cursor.close()
        return@withContext list
    }

    //4个直辖市通过此方法查询所在城市
    suspend fun getDistrictByMunicipality(provinceGeoCode: String): List<WeatherCityBean> = withContext(Dispatchers.IO) {
        val database = openDatabase().readableDatabase
        // Selects every column because parseDistricts needs area code and coordinates, and it
        // skips the city level for these provinces.
        val cursor = database.rawQuery("select * from cities where province_geocode = $provinceGeoCode", null)
        val list = parseDistricts(cursor)
        cursor.close()
        return@withContext list
    }

    //通过省份查询所在城市
    suspend fun getCityByProvince(provinceGeoCode: String): List<WeatherCityBean> = withContext(Dispatchers.IO) {
        val database = openDatabase().readableDatabase
        // distinct collapses the many district rows of one city into a single pair, so a city with
        // five districts yields one bean.
        val cursor = database.rawQuery("select distinct city_geocode,city from cities where province_geocode = $provinceGeoCode", null)
        val list = parseCities(cursor)
        cursor.close()
        return@withContext list
    }

    //通过城市查询所在区
    suspend fun getDistrictByCity(cityGeoCode: String): List<WeatherCityBean> = withContext(Dispatchers.IO) {
        val database = openDatabase().readableDatabase
        // Each row of cities is one district, so this yields every district whose city_geocode
        // matches.
        val cursor = database.rawQuery("select * from cities where city_geocode = $cityGeoCode", null)
        val list = parseDistricts(cursor)
        cursor.close()
        return@withContext list
    }

    suspend fun searchByContent(content: String): List<WeatherCityAllInfoBean> = withContext(Dispatchers.IO) {
        // The % wrapping lets LIKE match the text anywhere. For "an", the key is "%an%", and any
        // row whose province, city or district contains "an" is returned. A % or _ inside the
        // content also acts as a wildcard.
        val key = "%$content%"
        val database = openDatabase().readableDatabase
        // The key is bound through ? arguments, once for each of the three columns.
        val cursor = database.rawQuery("select * from cities where province like ? or city like ? or district like ?", arrayOf(key, key, key))
        val list = parseAllInfo(cursor)
        cursor.close()
        return@withContext list
    }
}
