/*
 * Searches stored city records for a query and publishes the matches to observers through
 * LiveData. `search` answers null or empty input at once with an empty pair. Otherwise it queries
 * `WeatherCityDbUtil` in a `viewModelScope` coroutine on the IO dispatcher. For each record it
 * builds "province,city,district" text with every match of the query colored, then posts the query
 * together with the list.
 */
package com.nornenix.server.ctssunshine.function.weather.city

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.LocationViewModel
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityAllInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SearchCityViewModel : LocationViewModel() {
    /**
     * The first element is the query the list was built for, or an empty string when cleared;
     * `postValue` is used because the coroutine sets it off the main thread.
     */
    val searchResults = MutableLiveData<Pair<String, List<SearchResultEntity>>>()
    val loading = MutableLiveData(false)

    fun search(content: String?) {
        if (content.isNullOrEmpty()) {
            searchResults.postValue(Pair("", mutableListOf()));
            return;
        }
        viewModelScope.launch(Dispatchers.IO) {
            val temp = WeatherCityDbUtil.searchByContent(content)
            // If the scope was cancelled during the query, for example because the ViewModel was
            // cleared, nothing is posted.
            if (!isActive) {
                return@launch
            }

            val searchResultArrayList = ArrayList<SearchResultEntity>()

            // When nothing matches, the empty list is posted, so observers clear the previous results.
            if (temp.size > 0) {
                var fromIndex = 0
                for (bean in temp) {
                    val showValue = "${bean.province},${bean.city},${bean.district}"
                    val spannableString = SpannableString(showValue)
                    var isIndex = false
                    fromIndex = 0
                    // Highlight every occurrence of the query in the displayed text
                    do {
                        // Matching is case-sensitive because `indexOf` is called without
                        // `ignoreCase`.
                        val index = showValue.indexOf(
                            string = content,
                            startIndex = fromIndex
                        )
                        if (index > -1) {
                            spannableString.setSpan(
                                ForegroundColorSpan(highlightColor),
                                index,
                                index + content.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            // Resuming after the match skips overlapping occurrences; query "aa"
                            // in "aaa" is colored only at index 0, since the next search starts at
                            // 2 and finds nothing.
                            fromIndex = index + content.length
                            isIndex = true
                        } else {
                            isIndex = false
                        }
                    } while (isIndex)
                    searchResultArrayList.add(
                        SearchResultEntity(
                            spannableString,
                            bean
                        )
                    );
                }

            }
            searchResults.postValue(Pair(content, searchResultArrayList))
        }
    }

    /**
     * The record is kept alongside its highlighted display text.
     */
    data class SearchResultEntity(
        val content: CharSequence,
        val bean: WeatherCityAllInfoBean
    )

    companion object {
        /**
         * Parsed once and shared by every result row.
         */
        val highlightColor = Color.parseColor("#FF6EEEFF")
    }
}
