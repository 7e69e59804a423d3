/*
 * Declares a binding that holds a RecyclerView with top and bottom frames, a linear content
 * layout, a relative layout, an image and two text views, one of them tvReloadTest. A subclass
 * passes the eight views by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvReloadTest;

  public RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, LinearLayout linearContent, FrameLayout frameBottom,
      RecyclerView recyclerView, RelativeLayout relativeLayout, TextView textView,
      ImageView imageView, TextView tvReloadTest) {
    // frameTop comes first and frameBottom third, with linearContent between them, so the
    // parameter order differs from the field declarations. Each field is final, so these views
    // stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.linearContent = linearContent;
    this.frameBottom = frameBottom;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.imageView = imageView;
    this.tvReloadTest = tvReloadTest;
  }
}
