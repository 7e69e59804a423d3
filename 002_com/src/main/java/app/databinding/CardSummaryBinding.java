/*
 * Declares a card binding with an image and three text views. A static factory inflates one fixed
 * layout and returns a concrete binding built straight from the inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

public abstract class CardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor takes titleText before imageView, unlike the field order, so positional
   * callers must follow this signature rather than the declarations.
   */
  public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /** Inflates qk_item_homepage_fun_layout and binds it, without going through the binder mapper. */
  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false lets root supply layout params only. The view is added by
    // hand only when attachToRoot is true and root is non-null; otherwise it comes back detached.
    View view = inflater.inflate(R.layout.qk_item_homepage_fun_layout, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new HomepageFunItemBinding(null, view);
  }
}
