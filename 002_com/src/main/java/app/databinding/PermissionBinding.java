/*
 * Holds the two text views of the location permission panel for a subclass to supply; the class
 * has no binding logic of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * The location permission panel: its request text and its status line.
 */
public abstract class PermissionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentLayout;
  @NonNull
  public final android.widget.TextView footerLayout;

  /**
   * Stores the views in argument order, content first and then footer, so subclasses must pass
   * them in that order.
   */
  public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentLayout,
      android.widget.TextView footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
}
