/*
 * Holds final references to the city picker's four views, set once by a concrete binding subclass.
 * Screen code reaches each view through its field instead of looking it up by id.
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
 * The city picker: back and search buttons, the tabs and their pages.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backButton;
  @NonNull
  public final android.view.View searchButton;
  /**
   * Typed as SlidingTabLayout from the tablayout package, so that class's own API applies rather
   * than a platform tab widget's.
   */
  @NonNull
  public final tablayout.SlidingTabLayout tabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Base arguments first, then the four views in field order.
   */
  public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      android.view.View searchButton,
      tablayout.SlidingTabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
