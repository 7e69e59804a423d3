/*
 * Holds the grid item's one TextView, set once by a concrete binding subclass.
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
 * One city or scenic spot in the quick-add grid.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityName;

  /**
   * The name view follows the three base arguments.
   */
  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }
}
