/*
 * Holds the disconnected dialog's one view, set once by a concrete binding subclass.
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
 * The network disconnected dialog: its confirm button.
 */
public abstract class DialogDisconnectedBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as a click listener are available without a
   * cast.
   */
  @NonNull
  public final android.view.View btnConfirm;

  /**
   * The button follows the three base arguments.
   */
  public DialogDisconnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }
}
