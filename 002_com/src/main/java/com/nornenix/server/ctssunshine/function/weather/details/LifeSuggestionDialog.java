/*
 * Builds and shows a dimmed dialog for one suggestion: an icon chosen by WeatherIcon, the title,
 * the level, and a text of the advice followed by the place's weather. The close button dismisses
 * it.
 */
package com.nornenix.server.ctssunshine.function.weather.details;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherIcon;

import app.databinding.AppFlags;
import nano.Weather;

/**
 * One life suggestion of the day: its name and level, its advice, and the day's weather in the
 * place it is for.
 */
public final class LifeSuggestionDialog {
    public static Dialog show(Activity activity, Weather.LMLiveSuggestionEntity suggestion, String name, String city,
                              String weather, int maxTemp, int minTemp) {
        Dialog dialog = new Dialog(activity, R.style.appDialogDim);
        AppFlags binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_life_suggestion, null, false);
        binding.ivIcon.setImageResource(WeatherIcon.INSTANCE.getSuggestionIcon(suggestion));
        binding.tvTitle.setText(name);
        binding.tvLevel.setText(suggestion.level);
        // The temperature range is written low to high, though the parameters come max first. For
        // example, advice A in city C with weather W, minTemp 18 and maxTemp 26 gives A, a line
        // break, then C W 18~26°.
        binding.tvDesc.setText(String.format("%s\n%s %s %d~%d°", suggestion.detail, city, weather, minTemp, maxTemp));
        binding.tvClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // The dialog is returned already shown, so the caller may keep it to dismiss later.
        return dialog;
    }
}
