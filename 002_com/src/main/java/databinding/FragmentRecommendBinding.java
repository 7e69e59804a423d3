/*
 * Holds final references to the quick-add page's views, set once by a concrete binding subclass.
 * The location bar arrives as a nested LocationBarBinding.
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
 * Quick add: hot cities and hot scenic spots.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * Reach its views as locationBar.locationText and locationBar.locationButton.
   */
  @NonNull
  public final databinding.LocationBarBinding locationBar;
  /**
   * cityGroup and scenicGroup are separate plain Views from the two RecyclerViews.
   */
  @NonNull
  public final android.view.View cityGroup;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotCityRecycler;
  @NonNull
  public final android.view.View scenicGroup;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotScenicRecycler;
  /**
   * The same NetworkStateView type used as statusView and networkStateView in the other bindings.
   */
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView loadingView;

  /**
   * Two RecyclerViews and two plain Views alternate here, so swapped arguments still compile.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      databinding.LocationBarBinding locationBar,
      android.view.View cityGroup,
      androidx.recyclerview.widget.RecyclerView hotCityRecycler,
      android.view.View scenicGroup,
      androidx.recyclerview.widget.RecyclerView hotScenicRecycler,
      com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationBar = locationBar;
    this.cityGroup = cityGroup;
    this.hotCityRecycler = hotCityRecycler;
    this.scenicGroup = scenicGroup;
    this.hotScenicRecycler = hotScenicRecycler;
    this.loadingView = loadingView;
  }
}
