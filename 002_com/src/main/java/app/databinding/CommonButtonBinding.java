/*
 * Declares a binding that exposes a CommonButton, an image and two text views, all assigned once
 * by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.ui.widget.CommonButton;

public abstract class CommonButtonBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CommonButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton button, ImageView imageView, TextView titleText, TextView subtitleText) {
    // The four views must be passed in button, image, title, subtitle order; nothing here inflates
    // a layout or binds variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
