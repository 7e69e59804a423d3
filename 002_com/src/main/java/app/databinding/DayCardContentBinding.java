/*
 * Gives the permission settings page typed, final references to its thirteen views, all set once
 * in the constructor from arguments that a subclass extracts from an inflated layout. Nothing here
 * binds data or reacts to changes. Callers read the views from these fields, and each field is
 * annotated NonNull.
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
 * The permission settings page: the charge-protect row and icon, the three permission rows with their status texts and dividers, and the back button.
 */
public abstract class DayCardContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout chargeProtectRow;
  @NonNull
  public final android.widget.ImageView chargeProtectIcon;
  @NonNull
  public final android.widget.FrameLayout contentLayout;
  @NonNull
  public final android.widget.FrameLayout locationRow;
  @NonNull
  public final android.widget.FrameLayout phoneStateRow;
  @NonNull
  public final android.widget.FrameLayout storageRow;
  @NonNull
  public final android.widget.TextView backButton;
  @NonNull
  public final android.widget.TextView locationStatusText;
  @NonNull
  public final android.widget.TextView phoneStateStatusText;
  @NonNull
  public final android.widget.TextView storageStatusText;
  @NonNull
  public final android.view.View locationDivider;
  @NonNull
  public final android.view.View phoneStateDivider;
  @NonNull
  public final android.view.View storageDivider;

  /**
   * The thirteen positional arguments include four FrameLayouts, three TextViews and three plain
   * Views in a row, so a subclass that swaps two of the same type compiles and then drives the
   * wrong row, status text or divider.
   */
  public DayCardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout chargeProtectRow,
      android.widget.ImageView chargeProtectIcon,
      android.widget.FrameLayout contentLayout,
      android.widget.FrameLayout locationRow,
      android.widget.FrameLayout phoneStateRow,
      android.widget.FrameLayout storageRow,
      android.widget.TextView backButton,
      android.widget.TextView locationStatusText,
      android.widget.TextView phoneStateStatusText,
      android.widget.TextView storageStatusText,
      android.view.View locationDivider,
      android.view.View phoneStateDivider,
      android.view.View storageDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order, and the field names decide which view callers later
    // touch.
    this.chargeProtectRow = chargeProtectRow;
    this.chargeProtectIcon = chargeProtectIcon;
    this.contentLayout = contentLayout;
    this.locationRow = locationRow;
    this.phoneStateRow = phoneStateRow;
    this.storageRow = storageRow;
    this.backButton = backButton;
    this.locationStatusText = locationStatusText;
    this.phoneStateStatusText = phoneStateStatusText;
    this.storageStatusText = storageStatusText;
    this.locationDivider = locationDivider;
    this.phoneStateDivider = phoneStateDivider;
    this.storageDivider = storageDivider;
  }
}
