/*
 * Gives typed access to ten views of one row: two TextViews, three ImageViews and five plain
 * Views, all final and set once in the constructor. A subclass looks them up and passes them in
 * this parameter order. The constructor hands the root and field count to ViewDataBinding before
 * storing any of them.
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
 * A file category row: icon, name and size, and up to two previews with their video badges.
 */
public abstract class ItemContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView unitText;
  @NonNull
  public final android.widget.ImageView iconOne;
  @NonNull
  public final android.widget.TextView valueText;
  @NonNull
  public final android.view.View iconFour;
  @NonNull
  public final android.view.View iconFive;
  @NonNull
  public final android.view.View rootLayout;
  @NonNull
  public final android.widget.ImageView iconTwo;
  @NonNull
  public final android.view.View contentLayout;
  @NonNull
  public final android.widget.ImageView iconThree;
  @NonNull
  public final android.view.View footerLayout;

  /**
   * The parameters interleave text, image and plain views (unitText, iconOne, valueText, iconFour
   * and so on). A subclass must follow this exact order, or views of the same type land in the
   * wrong fields.
   */
  public ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView unitText,
      android.widget.ImageView iconOne,
      android.widget.TextView valueText,
      android.view.View iconFour,
      android.view.View iconFive,
      android.view.View rootLayout,
      android.widget.ImageView iconTwo,
      android.view.View contentLayout,
      android.widget.ImageView iconThree,
      android.view.View footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitText = unitText;
    this.iconOne = iconOne;
    this.valueText = valueText;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.rootLayout = rootLayout;
    this.iconTwo = iconTwo;
    this.contentLayout = contentLayout;
    this.iconThree = iconThree;
    this.footerLayout = footerLayout;
  }
}
