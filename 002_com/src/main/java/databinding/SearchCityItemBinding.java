/*
 * Holds a search result row's one TextView, set once by a concrete binding subclass.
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
 * One search result line.
 */
public abstract class SearchCityItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textView;

  /**
   * The text view follows the three base arguments.
   */
  public SearchCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
