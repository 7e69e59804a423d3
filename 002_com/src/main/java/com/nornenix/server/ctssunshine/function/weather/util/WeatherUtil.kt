/*
 * Stores the user's weather places as one JSON array under "places", and the selected place's key
 * under "current", in the preference section that prefs opens. Every change reads the whole list
 * through getNodes, edits it in memory and writes it back through save. add and removeEntity are
 * synchronized on the object so that one read-modify-write cannot overwrite another. A place is
 * identified by its key together with its source, and getTitles, getCurrentIndex and selectArea
 * all rely on the same key and list order.
 */
package com.nornenix.server.ctssunshine.function.weather.util

import android.content.SharedPreferences
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherGpsBean
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherScenicBean
import com.nornenix.server.ctssunshine.util.Analytics
import org.json.JSONArray
import org.json.JSONObject
import prefs.PreferenceStore

/**
 * The user's weather places: the located place first, then saved cities and scenic spots in the
 * order added, with the one shown first (the current place). Kept in the "weather" section.
 */
object WeatherUtil {
    /** One saved place. */
    class Node(val source: String, val areaCode: String, val idCode: String, val lon: Double, val lat: Double, val name: String, val code: String) {
        /**
         * Source decides the bean: "location" keeps only coordinates and name, "scenic" leaves out
         * code, and any other source, "city" included, builds a city bean.
         */
        fun toBean(): HomeTitleLocationBean = when (source) {
            "location" -> HomeTitleLocationBean.fromGps(WeatherGpsBean(lon, lat, name))
            "scenic" -> HomeTitleLocationBean.fromScenic(WeatherScenicBean(areaCode, idCode, name, lon, lat))
            else -> HomeTitleLocationBean.fromCity(WeatherCityBean(areaCode, name, lon, lat, code))
        }

        /** The code a place is selected by: a scenic spot's id, else the area code. */
        fun key(): String = if (source == "scenic") idCode else areaCode

        /**
         * These field names must match the ones fromJson reads, or saved places would reload with
         * empty fields.
         */
        fun toJson(): JSONObject = JSONObject().put("source", source).put("areaCode", areaCode).put("idCode", idCode)
            .put("lon", lon).put("lat", lat).put("name", name).put("code", code)

        companion object {
            // optString and optDouble do not throw on a missing field: absent strings come back
            // empty and absent numbers as NaN.
            fun fromJson(json: JSONObject) = Node(json.optString("source"), json.optString("areaCode"), json.optString("idCode"),
                json.optDouble("lon"), json.optDouble("lat"), json.optString("name"), json.optString("code"))
        }
    }

    /**
     * Looked up on every access rather than held, so it only needs Analytics.appContext to be set
     * by the time a method runs.
     */
    private val prefs: SharedPreferences get() = PreferenceStore.getInstance(Analytics.appContext).getSection("weather")

    @Synchronized
    fun getNodes(): List<Node> {
        // With nothing saved, the "[]" default yields an empty list; a stored value that is not a
        // JSON array makes the constructor throw JSONException.
        val array = JSONArray(prefs.getString("places", "[]"))
        return (0 until array.length()).map { Node.fromJson(array.getJSONObject(it)) }
    }

    @Synchronized
    private fun save(nodes: List<Node>) {
        val array = JSONArray()
        nodes.forEach { array.put(it.toJson()) }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getNodes right after sees the new list.
        prefs.edit().putString("places", array.toString()).apply()
    }

    fun getTitles(): List<HomeTitleLocationBean> = getNodes().map { it.toBean() }

    /** Index of the current place among the titles; 0 when none is chosen. */
    fun getCurrentIndex(): Int {
        val current = prefs.getString("current", null) ?: return 0
        // A saved key that matches no place, for instance one since removed, gives -1 from
        // indexOfFirst, which coerceAtLeast turns into 0, the first title.
        return getNodes().indexOfFirst { it.key() == current }.coerceAtLeast(0)
    }

    fun selectArea(code: String) {
        prefs.edit().putString("current", code).apply()
    }

    /** Saves a place and makes it the current one. */
    @Synchronized
    private fun add(node: Node) {
        // Drops any earlier entry with the same key and source, so re-adding a city moves it to
        // the end instead of duplicating it; a city and a scenic spot sharing a code are both
        // kept.
        val nodes = getNodes().filter { it.key() != node.key() || it.source != node.source }.toMutableList()
        // There is at most one located place: every earlier one is removed whatever its
        // coordinates, and the new one goes to index 0 so it heads the titles.
        if (node.source == "location") nodes.removeAll { it.source == "location" }
        if (node.source == "location") nodes.add(0, node) else nodes.add(node)
        save(nodes)
        // The key is stored after the list is saved, so a following getCurrentIndex finds the new
        // place.
        selectArea(node.key())
    }

    fun addCity(city: WeatherCityBean) {
        add(Node("city", city.areaCode, "", city.lon, city.lat, city.name, city.code))
    }

    fun addScenicBean(scenic: WeatherScenicBean) {
        add(Node("scenic", scenic.areaCode, scenic.idCode, scenic.lon, scenic.lat, scenic.name, ""))
    }

    /** Saves the located place, replacing the previous one. */
    suspend fun addGpsEntity(lon: Double, lat: Double, name: String) {
        // A located place keeps only coordinates and name, which is all toBean uses for it.
        add(Node("location", "", "", lon, lat, name, ""))
    }

    /**
     * Gives both the title bean and the stored node, or null when no place has been located; add
     * keeps a located place at index 0, so this is normally the first node.
     */
    fun getFirstLocationCache(): Pair<HomeTitleLocationBean, Node>? =
        getNodes().firstOrNull { it.source == "location" }?.let { Pair(it.toBean(), it) }

    @Synchronized
    fun removeEntity(node: Node) {
        // The "current" key is left as it is; if the removed place was selected, getCurrentIndex
        // falls back to 0.
        save(getNodes().filter { !(it.key() == node.key() && it.source == node.source) })
    }

    /** Makes the place at position the current one. */
    fun resetDefault(node: Node, position: Int) {
        // Only the node's key is stored, and getCurrentIndex recovers the position later by
        // searching the list.
        selectArea(node.key())
    }
}
