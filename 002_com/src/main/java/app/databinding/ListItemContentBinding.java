/*
 * Holds the three views of a settings row and can inflate that row without the binder mapper.
 * Subclasses supply the views through the constructor, and inflate always hands back a
 * ListItemBinding whose binding component is null.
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
 * A settings row: its title, its description and its switch.
 */
public abstract class ListItemContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemTitle;
  @NonNull
  public final android.widget.TextView tvItemDesc;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchItem;

  /**
   * Stores views already found in the layout; _localFieldCount goes straight to ViewDataBinding.
   */
  public ListItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvItemTitle,
      android.widget.TextView tvItemDesc,
      androidx.appcompat.widget.SwitchCompat switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemTitle = tvItemTitle;
    this.tvItemDesc = tvItemDesc;
    this.switchItem = switchItem;
  }

  /** Inflates qk_activity_ad_setup and binds it, without going through the binder mapper. */
  @NonNull
  public static ListItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with false lets the inflater build layout params from root while leaving the
    // view detached; with a null root the view gets no parent params.
    View view = inflater.inflate(R.layout.qk_activity_ad_setup, root, false);
    // Attaching happens only here, so attachToRoot true with a null root just returns an
    // unattached view.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ListItemBinding(null, view);
  }
}
