/*
 * Shows an hourly forecast. The view inflates its layout into itself when it is built, writes a
 * sunrise and sunset line from a real-time entity, and hands hour entries plus that entity to a
 * RecyclerView adapter. The adapter is created in onFinishInflate, dropped on detach and created
 * again on the next attach. setHours has an effect only while an adapter exists.
 */
package com.nornenix.server.ctssunshine.function.weather.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nano.Weather;

import app.databinding.FullHoursBinding;

import app.weather.adapter.HourlyWeatherAdapter;

public class FullHoursView extends FrameLayout {

    public FullHoursBinding binding;
    public Context context;
    public String logLocation = "";
    public HourlyWeatherAdapter hourlyAdapter;

    public FullHoursView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullHoursView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initBinding reads the context field, so that field is set first; the binding must exist
        // before onFinishInflate and the attach callbacks, which all use it.
        initBinding();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onAttachedToWindow sets a new adapter when the view is attached again.
        hourlyAdapter = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the adapter from onFinishInflate is still present, so this branch
        // runs only after a detach has cleared it.
        if (hourlyAdapter == null) {
            hourlyAdapter = new HourlyWeatherAdapter();
            binding.rvHours.setAdapter(hourlyAdapter);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        hourlyAdapter = new HourlyWeatherAdapter();
        binding.rvHours.setAdapter(hourlyAdapter);
        // Keeps the list from taking part in a scrolling parent's nested scrolling.
        binding.rvHours.setNestedScrollingEnabled(false);
        binding.rvHours.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void setLogLocation(String location) {
        logLocation = location;
    }

    public void setWeatherBaseInfo(Weather.LMWeatherRealTimeEntity weatherBaseEntity) {
        // With sunrise 06:12 and sunset 18:40 this shows "日出 06:12 日落  18:40", with two spaces
        // before the sunset time.
        binding.tvSunTime.setText(String.format("日出 %s 日落  %s", weatherBaseEntity.sunrise, weatherBaseEntity.sunset));
    }

    public final void initBinding() {
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2114584670, this, true);
    }

    /**
     * This is ignored while the adapter is null, which is before inflation finishes or while
     * detached.
     */
    public void setHours(List<Weather.LMWeatherHourEntity> hours, Weather.LMWeatherRealTimeEntity lmSevenDayEntity) {
        if (hourlyAdapter != null) {
            hourlyAdapter.setList(hours);
            hourlyAdapter.setRealTime(lmSevenDayEntity);
        }
    }
}
