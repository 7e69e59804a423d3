/*
 * Declares a binding for a layout with one Lottie animation, an icon, three text views, a
 * container and two ConstraintLayout Group helpers, all set from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieGroupBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ConstraintLayout container;

  public LottieGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group6, ImageView icon, LottieAnimationView animationView, Group group9,
      ConstraintLayout constar, TextView textFirst, TextView textSecond, TextView textThird) {
    // group6 is stored as groupTop and group9 as groupBottom. The container arrives as constar,
    // between the second group and the texts, so positional callers must follow this mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTop = group6;
    this.icon = icon;
    this.animationView = animationView;
    this.groupBottom = group9;
    this.container = constar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
