/*
 * Holds final references to the lunar calendar card's five views, set once by a concrete binding
 * subclass. The card's text goes into its four TextViews, and container is kept for the layout
 * around them.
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
 * The lunar calendar card of the weather details: title, lunar date, what suits and what to avoid today.
 */
public abstract class ForecastLunarCalendarBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so its children are laid out in a single row or column in the order they
   * appear.
   */
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView lunarText;
  @NonNull
  public final android.widget.TextView fittingText;
  @NonNull
  public final android.widget.TextView tabooText;

  /**
   * Four of the views are TextViews in a row, so swapping two of them compiles and only shows up
   * as text in the wrong place.
   */
  public ForecastLunarCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView titleText,
      android.widget.TextView lunarText,
      android.widget.TextView fittingText,
      android.widget.TextView tabooText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.lunarText = lunarText;
    this.fittingText = fittingText;
    this.tabooText = tabooText;
  }
}
