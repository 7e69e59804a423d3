/*
 * Holds an icon and three text views as final fields filled in by a subclass constructor. The
 * static inflate method inflates the optimize row layout and builds the concrete
 * OptimizeFunItemBinding from it directly, so callers get this abstract type without a binder
 * lookup.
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
 * Exposes the icon and three texts of an optimize row.
 */
public abstract class WeatherHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImage;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView detailText;

  public WeatherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconImage,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /** Inflates qk_item_optimize_fun_layout and binds it, without going through the binder mapper. */
  @NonNull
  public static WeatherHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still lets root supply layout parameters. The view is then
    // added by hand only when asked and when root exists, so a null root with attachToRoot true
    // returns a detached view.
    View view = inflater.inflate(R.layout.qk_item_optimize_fun_layout, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new OptimizeFunItemBinding(null, view);
  }
}
