/*
 * Holds final references to the forty views of the weather details screen, handed in once through
 * the constructor by a concrete binding subclass. Screen code reaches views through these fields
 * instead of by id lookup. Renaming or retyping one therefore means changing its field, parameter
 * and assignment together. Every field carries @NonNull, which Kotlin callers read as a non-null
 * type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * The weather details screen: today's conditions and air, the hours, three days, the lunar calendar, suggestions and two ad slots.
 */
public abstract class DetailContentBinding extends ViewDataBinding {
  /**
   * One of two RecyclerViews here, the other being hoursRecycler, so code must pick the right one
   * by field, not by type.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final android.widget.ImageView windIcon;
  @NonNull
  public final android.widget.TextView avoidText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  /**
   * A ClassicsHeader, the header class from the same refresh library as refreshLayout.
   */
  @NonNull
  public final com.scwang.smart.refresh.header.ClassicsHeader refreshHeader;
  /**
   * A NestedScrollView, so it can take part in nested scrolling with a nested-scrolling parent or
   * child.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;
  @NonNull
  public final android.widget.TextView baseText;
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.details.view.ThreeDaysView threeDaysView;
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.details.air.NestedExpressLayout expressLayout;
  /**
   * frameBottom and frameTop are plain FrameLayouts, so views added to them at run time stack on
   * top of each other.
   */
  @NonNull
  public final android.widget.FrameLayout frameBottom;
  @NonNull
  public final android.widget.FrameLayout frameTop;
  @NonNull
  public final android.widget.ImageView pressureIcon;
  @NonNull
  public final android.widget.ImageView weatherIcon;
  @NonNull
  public final android.widget.ImageView aqiIcon;
  @NonNull
  public final android.widget.ImageView locationIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  /**
   * lineBottom and bottomLine are separate fields, so check which one a change is meant for.
   */
  @NonNull
  public final android.view.View lineBottom;
  @NonNull
  public final android.view.View lineTop;
  @NonNull
  public final android.widget.LinearLayout alertLayout;
  @NonNull
  public final android.widget.TextView fixedText;
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.details.view.ForecastLunarCalendarView lunarCalendarView;
  @NonNull
  public final android.widget.LinearLayout suggestionLayout;
  /**
   * The same NetworkStateView type appears as statusView and loadingView in the city bindings.
   */
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView networkStateView;
  /**
   * Separate from hoursView, which is a FullHoursView. Changing the visibility of one leaves the
   * other as it was.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hoursRecycler;
  /**
   * The SmartRefreshLayout whose header type matches refreshHeader.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView gradeText;
  @NonNull
  public final android.widget.TextView mainText;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView suffixText;
  @NonNull
  public final android.widget.TextView tempText;
  @NonNull
  public final android.widget.TextView timeText;
  /**
   * A view of this layout only, unrelated to the titleText fields of the city title bar and lunar
   * calendar bindings.
   */
  @NonNull
  public final android.widget.TextView titleText;
  /**
   * Not the same view as lineBottom, despite the similar name.
   */
  @NonNull
  public final android.view.View bottomLine;
  @NonNull
  public final android.widget.TextView todayText;
  @NonNull
  public final android.widget.TextView humidityText;
  @NonNull
  public final android.view.View spaceView;
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.details.view.FullHoursView hoursView;
  @NonNull
  public final android.widget.TextView windText;

  /**
   * Forty views follow the three base arguments. Many share a type, most of all the TextViews, so
   * swapped arguments still compile and only show up as the wrong text in the wrong place.
   */
  public DetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View dividerView,
      android.widget.ImageView windIcon,
      android.widget.TextView avoidText,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      com.scwang.smart.refresh.header.ClassicsHeader refreshHeader,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView baseText,
      com.nornenix.server.ctssunshine.function.weather.details.view.ThreeDaysView threeDaysView,
      com.nornenix.server.ctssunshine.function.weather.details.air.NestedExpressLayout expressLayout,
      android.widget.FrameLayout frameBottom,
      android.widget.FrameLayout frameTop,
      android.widget.ImageView pressureIcon,
      android.widget.ImageView weatherIcon,
      android.widget.ImageView aqiIcon,
      android.widget.ImageView locationIcon,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.view.View lineBottom,
      android.view.View lineTop,
      android.widget.LinearLayout alertLayout,
      android.widget.TextView fixedText,
      com.nornenix.server.ctssunshine.function.weather.details.view.ForecastLunarCalendarView lunarCalendarView,
      android.widget.LinearLayout suggestionLayout,
      com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView networkStateView,
      androidx.recyclerview.widget.RecyclerView hoursRecycler,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView gradeText,
      android.widget.TextView mainText,
      android.widget.TextView nameText,
      android.widget.TextView subtitleText,
      android.widget.TextView suffixText,
      android.widget.TextView tempText,
      android.widget.TextView timeText,
      android.widget.TextView titleText,
      android.view.View bottomLine,
      android.widget.TextView todayText,
      android.widget.TextView humidityText,
      android.view.View spaceView,
      com.nornenix.server.ctssunshine.function.weather.details.view.FullHoursView hoursView,
      android.widget.TextView windText) {
    // The base keeps the root and the local field count. Every view field is then assigned once
    // and, being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.windIcon = windIcon;
    this.avoidText = avoidText;
    this.headerLayout = headerLayout;
    this.refreshHeader = refreshHeader;
    this.scrollView = scrollView;
    this.baseText = baseText;
    this.threeDaysView = threeDaysView;
    this.expressLayout = expressLayout;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.pressureIcon = pressureIcon;
    this.weatherIcon = weatherIcon;
    this.aqiIcon = aqiIcon;
    this.locationIcon = locationIcon;
    this.contentLayout = contentLayout;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.alertLayout = alertLayout;
    this.fixedText = fixedText;
    this.lunarCalendarView = lunarCalendarView;
    this.suggestionLayout = suggestionLayout;
    this.networkStateView = networkStateView;
    this.hoursRecycler = hoursRecycler;
    this.refreshLayout = refreshLayout;
    this.gradeText = gradeText;
    this.mainText = mainText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.suffixText = suffixText;
    this.tempText = tempText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.bottomLine = bottomLine;
    this.todayText = todayText;
    this.humidityText = humidityText;
    this.spaceView = spaceView;
    this.hoursView = hoursView;
    this.windText = windText;
  }
}
