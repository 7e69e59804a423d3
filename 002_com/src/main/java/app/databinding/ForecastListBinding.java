/*
 * Gives callers direct, typed access to six views of one layout: two plain views, two text views,
 * a RecyclerView and a FrameLayout. A subclass looks the views up and passes them in. The
 * constructor hands the root and field count to ViewDataBinding before it stores each one.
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
 * The file overview: back, title, total size, ad slot, category list and the empty view.
 */
public abstract class ForecastListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLayout;
  @NonNull
  public final android.widget.TextView valueText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView forecastList;
  @NonNull
  public final android.view.View badgeIcon;
  @NonNull
  public final android.widget.TextView summaryText;
  @NonNull
  public final android.widget.FrameLayout topLayout;

  /**
   * The six views arrive in parameter order, not layout order, so a subclass must pass them in
   * exactly this sequence. Each field is final and is set only here.
   */
  public ForecastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLayout,
      android.widget.TextView valueText,
      androidx.recyclerview.widget.RecyclerView forecastList,
      android.view.View badgeIcon,
      android.widget.TextView summaryText,
      android.widget.FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.valueText = valueText;
    this.forecastList = forecastList;
    this.badgeIcon = badgeIcon;
    this.summaryText = summaryText;
    this.topLayout = topLayout;
  }
}
