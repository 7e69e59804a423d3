/*
 * Holds the location bar's two views, set once by a concrete binding subclass.
 * FragmentRecommendBinding holds an instance of it.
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
 * The located place and the locate-me button.
 */
public abstract class LocationBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView locationText;
  /**
   * A plain View, so only View methods such as a click listener are available without a cast.
   */
  @NonNull
  public final android.view.View locationButton;

  public LocationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView locationText,
      android.view.View locationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationText = locationText;
    this.locationButton = locationButton;
  }
}
