/*
 * Declares a loading card binding with three Lottie animations, a progress bar, five text views,
 * two plain views, an image, two frames, a linear layout and a root ConstraintLayout. A subclass
 * supplies all sixteen through the constructor, where the parameter names and the field names
 * differ.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingCardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationFirst;

  @NonNull
  public final LottieAnimationView animationSecond;

  @NonNull
  public final LottieAnimationView animationThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  public LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constar, FrameLayout frameLeft, FrameLayout frameRight, ImageView imageView,
      LottieAnimationView leftCum, LottieAnimationView midCum, LottieAnimationView rightCum,
      LinearLayout linearLayout, ProgressBar progressBar, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, View view, View view2) {
    // constar becomes rootLayout, leftCum, midCum and rightCum become animationFirst to
    // animationThird, and view and view2 become viewFirst and viewSecond. The parameter list, not
    // the field list, fixes the order callers must use.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constar;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.imageView = imageView;
    this.animationFirst = leftCum;
    this.animationSecond = midCum;
    this.animationThird = rightCum;
    this.linearLayout = linearLayout;
    // progressBar sits between the linear layout and the five text views in the parameter list.
    this.progressBar = progressBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.viewFirst = view;
    this.viewSecond = view2;
  }
}
