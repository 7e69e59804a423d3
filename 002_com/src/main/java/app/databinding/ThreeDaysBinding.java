/*
 * Holds the eighteen views of a three-day panel for a subclass to supply: six per day, in the same
 * pattern for today, tomorrow and the day after. The class has no binding logic of its own, and
 * the constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Three day tabs, each with its background, indicator, air index, air level and weather.
 */
public abstract class ThreeDaysBinding extends ViewDataBinding {
  /**
   * Today's group is background, indicator and tab layout, then the air index, air level and
   * weather texts; the next two groups repeat this pattern.
   */
  @NonNull
  public final android.view.View bgToday;
  @NonNull
  public final android.view.View indicatorToday;
  @NonNull
  public final android.view.View layoutToday;
  @NonNull
  public final android.widget.TextView tvTodayAqi;
  @NonNull
  public final android.widget.TextView tvTodayAqiLevel;
  @NonNull
  public final android.widget.TextView tvTodayWeather;
  /**
   * Tomorrow's group, in the same six-view pattern as today.
   */
  @NonNull
  public final android.view.View bgTomorrow;
  @NonNull
  public final android.view.View indicatorTomorrow;
  @NonNull
  public final android.view.View layoutTomorrow;
  @NonNull
  public final android.widget.TextView tvTomorrowAqi;
  @NonNull
  public final android.widget.TextView tvTomorrowAqiLevel;
  @NonNull
  public final android.widget.TextView tvTomorrowWeather;
  /**
   * Day after tomorrow, same pattern; its views are the last six constructor arguments.
   */
  @NonNull
  public final android.view.View bgAfterTomorrow;
  @NonNull
  public final android.view.View indicatorAfterTomorrow;
  @NonNull
  public final android.view.View layoutAfterTomorrow;
  @NonNull
  public final android.widget.TextView tvAfterTomorrowAqi;
  @NonNull
  public final android.widget.TextView tvAfterTomorrowAqiLevel;
  @NonNull
  public final android.widget.TextView tvAfterTomorrowWeather;

  /**
   * Arguments come day by day in field order, so a subclass passes eighteen views, with each day's
   * three plain Views before its three TextViews. For example, tomorrow's air index is the tenth
   * view argument.
   */
  public ThreeDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bgToday,
      android.view.View indicatorToday,
      android.view.View layoutToday,
      android.widget.TextView tvTodayAqi,
      android.widget.TextView tvTodayAqiLevel,
      android.widget.TextView tvTodayWeather,
      android.view.View bgTomorrow,
      android.view.View indicatorTomorrow,
      android.view.View layoutTomorrow,
      android.widget.TextView tvTomorrowAqi,
      android.widget.TextView tvTomorrowAqiLevel,
      android.widget.TextView tvTomorrowWeather,
      android.view.View bgAfterTomorrow,
      android.view.View indicatorAfterTomorrow,
      android.view.View layoutAfterTomorrow,
      android.widget.TextView tvAfterTomorrowAqi,
      android.widget.TextView tvAfterTomorrowAqiLevel,
      android.widget.TextView tvAfterTomorrowWeather) {
    // _localFieldCount goes straight to ViewDataBinding; the only shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgToday = bgToday;
    this.indicatorToday = indicatorToday;
    this.layoutToday = layoutToday;
    this.tvTodayAqi = tvTodayAqi;
    this.tvTodayAqiLevel = tvTodayAqiLevel;
    this.tvTodayWeather = tvTodayWeather;
    this.bgTomorrow = bgTomorrow;
    this.indicatorTomorrow = indicatorTomorrow;
    this.layoutTomorrow = layoutTomorrow;
    this.tvTomorrowAqi = tvTomorrowAqi;
    this.tvTomorrowAqiLevel = tvTomorrowAqiLevel;
    this.tvTomorrowWeather = tvTomorrowWeather;
    this.bgAfterTomorrow = bgAfterTomorrow;
    this.indicatorAfterTomorrow = indicatorAfterTomorrow;
    this.layoutAfterTomorrow = layoutAfterTomorrow;
    this.tvAfterTomorrowAqi = tvAfterTomorrowAqi;
    this.tvAfterTomorrowAqiLevel = tvAfterTomorrowAqiLevel;
    this.tvAfterTomorrowWeather = tvAfterTomorrowWeather;
  }
}
