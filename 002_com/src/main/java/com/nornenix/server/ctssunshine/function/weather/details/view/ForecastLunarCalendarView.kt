/*
 * Fills an inflated data-binding layout from one calendar entity: its title, a name looked up from
 * its code joined with its detail, its fitting text, and its taboo text. Fitting and taboo each
 * get a square coloured tag drawable labelled from a string resource and placed at the start of
 * their line.
 */
package com.nornenix.server.ctssunshine.function.weather.details.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.weather.util.TagDrawableFactory
import com.nornenix.server.ctssunshine.function.weather.util.WeatherCodeNames
import databinding.ForecastLunarCalendarBinding
import nano.Weather.LMLiveCalendarEntity

class ForecastLunarCalendarView(context: Context, attr: AttributeSet?): FrameLayout(context, attr) {

    /**
     * attachToRoot is true, so the layout becomes this FrameLayout's child when the view is
     * constructed.
     */
    private val binding: ForecastLunarCalendarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qk_view_forecast_lunar_calendar_layout, this, true)

    private var trackLocation = ""

    fun setTrackLocationValue(value: String) {
        trackLocation = value
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // An empty listener still makes the container clickable, so it consumes taps instead of
        // passing them on to parents.
        binding.container.setOnClickListener { }
    }

    @SuppressLint("SetTextI18n")
    fun setDisplayDataInfo(entity: LMLiveCalendarEntity) {
        binding.titleText.text = entity.title
        binding.lunarText.text = WeatherCodeNames.getName(entity.code) + "  " +
                entity.detail
        binding.fittingText.text = entity.fitting
        // TextUtils.isEmpty covers both null and empty, and either case shows the placeholder.
        binding.tabooText.text = if (TextUtils.isEmpty(entity.taboo)) "暂无" else entity.taboo

        val fitting = context.resources.getString(R.string.app_calendar_fitting)
        val taboo = context.resources.getString(R.string.app_calendar_taboo)
        val imageWidth = context.resources.getDimension(R.dimen.px60).toInt()
        val fittingDrawable: ShapeDrawable = TagDrawableFactory.getInstance().create(fitting, Color.parseColor("#FF00D470"))
        val tabooDrawable: ShapeDrawable = TagDrawableFactory.getInstance().create(taboo, Color.parseColor("#FFFF5959"))

        // setCompoundDrawablesRelative uses the bounds a drawable already has, so both tags need
        // these square bounds to get a size.
        fittingDrawable.setBounds(0, 0, imageWidth, imageWidth)
        tabooDrawable.setBounds(0, 0, imageWidth, imageWidth)
        binding.fittingText.setCompoundDrawablesRelative(fittingDrawable, null, null, null)
        binding.tabooText.setCompoundDrawablesRelative(tabooDrawable, null, null, null)
    }
}
