/*
 * Holds final references to the city chooser's views, set once by a concrete binding subclass. The
 * title bar arrives as a nested binding rather than as raw views.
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
 * The province, city and district lists.
 */
public abstract class FragmentChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityList;
  /**
   * A binding, not a view, such as CityTitleBarBinding.Bound built over views found by id. Its
   * views are reached as titleBar.backButton and titleBar.titleText.
   */
  @NonNull
  public final databinding.CityTitleBarBinding titleBar;
  @NonNull
  public final android.view.View confirmButton;
  /**
   * The same NetworkStateView type as DetailContentBinding.networkStateView and
   * FragmentRecommendBinding.loadingView.
   */
  @NonNull
  public final com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView statusView;
  @NonNull
  public final android.view.View currentCityLayout;
  @NonNull
  public final android.widget.TextView currentCityName;

  /**
   * Views follow the base arguments in field order, and each field is assigned exactly once.
   */
  public FragmentChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cityList,
      databinding.CityTitleBarBinding titleBar,
      android.view.View confirmButton,
      com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView statusView,
      android.view.View currentCityLayout,
      android.widget.TextView currentCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.statusView = statusView;
    this.currentCityLayout = currentCityLayout;
    this.currentCityName = currentCityName;
  }
}
