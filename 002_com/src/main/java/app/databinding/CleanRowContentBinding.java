/*
 * Holds the four views of one junk-category row as final fields, set once by the constructor, for
 * subclasses that locate those views in an inflated layout.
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
 * One junk category: its check box, icon, name and size.
 */
public abstract class CleanRowContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbClean;
  @NonNull
  public final android.widget.ImageView ivCleanIcon;
  @NonNull
  public final android.widget.TextView tvCleanName;
  @NonNull
  public final android.widget.TextView tvCleanSize;

  /**
   * Arguments are stored in the order given; two TextViews sit next to each other, so swapping
   * name and size compiles but shows each in the other's place.
   */
  public CleanRowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbClean,
      android.widget.ImageView ivCleanIcon,
      android.widget.TextView tvCleanName,
      android.widget.TextView tvCleanSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbClean = cbClean;
    this.ivCleanIcon = ivCleanIcon;
    this.tvCleanName = tvCleanName;
    this.tvCleanSize = tvCleanSize;
  }
}
