/*
 * Keeps six views of one report row as final fields: an app icon, delay text, signal and progress
 * images, app name and state text. A subclass finds the views and passes them in this order. The
 * constructor hands ViewDataBinding the root and field count before storing them.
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
 * A game test report row: the app's icon and name, its delay, its signal and progress images.
 */
public abstract class GameTestReportItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAppIcon;
  @NonNull
  public final android.widget.TextView tvDelay;
  @NonNull
  public final android.widget.ImageView ivSignal;
  @NonNull
  public final android.widget.ImageView progress;
  @NonNull
  public final android.widget.TextView tvAppName;
  @NonNull
  public final android.widget.TextView tvState;

  /**
   * Image and text views alternate in this parameter list, so a subclass must match the order
   * exactly. Each field is set only once.
   */
  public GameTestReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAppIcon,
      android.widget.TextView tvDelay,
      android.widget.ImageView ivSignal,
      android.widget.ImageView progress,
      android.widget.TextView tvAppName,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.tvDelay = tvDelay;
    this.ivSignal = ivSignal;
    this.progress = progress;
    this.tvAppName = tvAppName;
    this.tvState = tvState;
  }
}
