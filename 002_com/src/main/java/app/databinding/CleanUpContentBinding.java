/*
 * Keeps the junk clean page's total, status text, category row container and clean button as final
 * fields, assigned once in the constructor for subclasses that find them in a layout.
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
 * The junk clean page: the total found, the scan state, the category rows and the clean button.
 */
public abstract class CleanUpContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClean;
  @NonNull
  public final android.widget.LinearLayout itemContainer;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * btnClean is typed as TextView, so a subclass may pass any TextView subclass, a Button
   * included; tvStatus and tvTotal are both TextViews, so their order matters.
   */
  public CleanUpContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClean,
      android.widget.LinearLayout itemContainer,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClean = btnClean;
    this.itemContainer = itemContainer;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }
}
