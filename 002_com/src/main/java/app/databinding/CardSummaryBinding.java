package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
   * Takes titleText before imageView, unlike the field order. The three TextViews type-check in
   * any order, so their positions matter.
   */
  public CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView imageView, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
