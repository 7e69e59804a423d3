/*
 * Holds the life-suggestion dialog's icon and four TextViews as final fields, filled once by the
 * constructor for a subclass that finds them in an inflated layout.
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
 * The life-suggestion dialog: the suggestion's icon, its close button, its detail, its level and its name.
 */
public abstract class AppFlags extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.TextView tvClose;
  @NonNull
  public final android.widget.TextView tvDesc;
  @NonNull
  public final android.widget.TextView tvLevel;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The four TextViews arrive side by side, so passing them in another order still compiles but
   * puts, for example, the level text where the close button belongs.
   */
  public AppFlags(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvClose,
      android.widget.TextView tvDesc,
      android.widget.TextView tvLevel,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }
}
