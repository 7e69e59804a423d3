/*
 * Shows three day tiles (today, tomorrow, the day after), each with an AQI value, an AQI category,
 * and weather text with a low-high range. Tapping a tile highlights it and passes its DayWeather
 * to the DaySelectListener. setDays stores a copy of the list and fills the tiles only when it
 * holds at least three days; it then reports day 0 and highlights today. selectDay switches
 * backgrounds and indicators, and updateTextColors recolours the texts. The listener is called
 * without a null check, so setSelectChange must run before a full setDays or any tap.
 */
package com.nornenix.server.ctssunshine.function.weather.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import nano.Weather;

import app.databinding.ThreeDaysBinding;

public class ThreeDaysView extends ConstraintLayout {
    /**
     * Holds the days from the last setDays; the click handlers read indices 0 to 2 from it. Being
     * final, the same list is cleared and refilled each time.
     */
    public final ArrayList<Weather.DayWeather> dayWeathers = new ArrayList<>();
    public final Context context;
    public ThreeDaysBinding binding;
    public DaySelectListener selectListener;

    public ThreeDaysView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeDaysView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each handler highlights its tile first and then notifies the listener. The three-entry
        // guard makes taps do nothing before setDays, or after a list with fewer than three days.
        binding.layoutToday.setOnClickListener(v -> {
            if (dayWeathers.size() >= 3) {
                selectDay(DayType.TODAY);
                selectListener.onDaySelect(dayWeathers.get(0));
            }
        });
        binding.layoutTomorrow.setOnClickListener(v -> {
            if (dayWeathers.size() >= 3) {
                selectDay(DayType.TOMORROW);
                selectListener.onDaySelect(dayWeathers.get(1));
            }
        });
        binding.layoutAfterTomorrow.setOnClickListener(v -> {
            if (dayWeathers.size() >= 3) {
                selectDay(DayType.AFTERTOMORROW);
                selectListener.onDaySelect(dayWeathers.get(2));
            }
        });
    }

    public void setDays(ArrayList<Weather.DayWeather> days) {
        // The stored list is always replaced, even by a short list. In that case the tiles keep
        // the texts from the last full list while taps are ignored.
        dayWeathers.clear();
        dayWeathers.addAll(days);
        if (days.size() >= 3) {
            binding.tvTodayAqi.setText(String.valueOf(days.get(0).airRealTimeAqi.airQuality.aqiValue));
            binding.tvTodayAqiLevel.setText(days.get(0).airRealTimeAqi.airQuality.airQualityCategory);
            // For text "晴", low 12 and high 20 this shows "晴 12-20°"; %s formats low and high
            // whatever their type.
            binding.tvTodayWeather.setText(days.get(0).weatherRealTime.text + " " + String.format("%s-%s°", days.get(0).weatherRealTime.low, days.get(0).weatherRealTime.high));

            binding.tvTomorrowAqi.setText(String.valueOf(days.get(1).airRealTimeAqi.airQuality.aqiValue));
            binding.tvTomorrowAqiLevel.setText(days.get(1).airRealTimeAqi.airQuality.airQualityCategory);
            binding.tvTomorrowWeather.setText(days.get(1).weatherRealTime.text + " " + String.format("%s-%s°", days.get(1).weatherRealTime.low, days.get(1).weatherRealTime.high));

            binding.tvAfterTomorrowAqi.setText(String.valueOf(days.get(2).airRealTimeAqi.airQuality.aqiValue));
            binding.tvAfterTomorrowAqiLevel.setText(days.get(2).airRealTimeAqi.airQuality.airQualityCategory);
            binding.tvAfterTomorrowWeather.setText(days.get(2).weatherRealTime.text + " " + String.format("%s-%s°", days.get(2).weatherRealTime.low, days.get(2).weatherRealTime.high));
            // Every full setDays resets the selection to today: the listener gets day 0, then
            // today's tile is highlighted.
            selectListener.onDaySelect(days.get(0));
            selectDay(DayType.TODAY);
        }
    }

    public void setSelectChange(DaySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The selected tile gets one background resource and a visible indicator; the other two get
     * the other background and INVISIBLE indicators.
     */
    public final void selectDay(DayType type) {
        updateTextColors(type);
        switch (type) {
            case TODAY:
                binding.bgToday.setBackgroundResource(2114453554);
                binding.bgTomorrow.setBackgroundResource(2114453553);
                binding.bgAfterTomorrow.setBackgroundResource(2114453553);
                binding.indicatorToday.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the indicator's space, so the tiles do not
                // shift when the selection moves.
                binding.indicatorTomorrow.setVisibility(INVISIBLE);
                binding.indicatorAfterTomorrow.setVisibility(INVISIBLE);
                break;
            case TOMORROW:
                binding.bgTomorrow.setBackgroundResource(2114453554);
                binding.bgToday.setBackgroundResource(2114453553);
                binding.bgAfterTomorrow.setBackgroundResource(2114453553);
                binding.indicatorToday.setVisibility(INVISIBLE);
                binding.indicatorTomorrow.setVisibility(VISIBLE);
                binding.indicatorAfterTomorrow.setVisibility(INVISIBLE);
                break;
            // Covers AFTERTOMORROW and any other value.
            default:
                binding.bgAfterTomorrow.setBackgroundResource(2114453554);
                binding.bgToday.setBackgroundResource(2114453553);
                binding.bgTomorrow.setBackgroundResource(2114453553);
                binding.indicatorToday.setVisibility(INVISIBLE);
                binding.indicatorTomorrow.setVisibility(INVISIBLE);
                binding.indicatorAfterTomorrow.setVisibility(VISIBLE);
                break;
        }
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2114584698, this, true);
    }

    /**
     * All nine texts are first reset to the unselected colours. The switch then recolours only the
     * selected tile. Its AQI texts get a third colour, and its weather text takes the colour that
     * unselected AQI texts use.
     */
    public final void updateTextColors(DayType currentDay) {
        binding.tvTodayAqi.setTextColor(getContext().getColor(2114322532));
        binding.tvTodayAqiLevel.setTextColor(getContext().getColor(2114322532));
        binding.tvTodayWeather.setTextColor(getContext().getColor(2114322530));

        binding.tvTomorrowAqi.setTextColor(getContext().getColor(2114322532));
        binding.tvTomorrowAqiLevel.setTextColor(getContext().getColor(2114322532));
        binding.tvTomorrowWeather.setTextColor(getContext().getColor(2114322530));

        binding.tvAfterTomorrowAqi.setTextColor(getContext().getColor(2114322532));
        binding.tvAfterTomorrowAqiLevel.setTextColor(getContext().getColor(2114322532));
        binding.tvAfterTomorrowWeather.setTextColor(getContext().getColor(2114322530));

        switch (currentDay) {
            case TODAY:
                binding.tvTodayAqi.setTextColor(getContext().getColor(2114322523));
                binding.tvTodayAqiLevel.setTextColor(getContext().getColor(2114322523));
                binding.tvTodayWeather.setTextColor(getContext().getColor(2114322532));
                break;
            case TOMORROW:
                binding.tvTomorrowAqi.setTextColor(getContext().getColor(2114322523));
                binding.tvTomorrowAqiLevel.setTextColor(getContext().getColor(2114322523));
                binding.tvTomorrowWeather.setTextColor(getContext().getColor(2114322532));
                break;
            case AFTERTOMORROW:
                binding.tvAfterTomorrowAqi.setTextColor(getContext().getColor(2114322523));
                binding.tvAfterTomorrowAqiLevel.setTextColor(getContext().getColor(2114322523));
                binding.tvAfterTomorrowWeather.setTextColor(getContext().getColor(2114322532));
                break;
        }
    }

    /**
     * The order matches the list indices the click handlers use: TODAY 0, TOMORROW 1,
     * AFTERTOMORROW 2.
     */
    public enum DayType {
        TODAY,
        TOMORROW,
        AFTERTOMORROW
    }

    public interface DaySelectListener {
        void onDaySelect(Weather.DayWeather dayWeather);
    }
}
