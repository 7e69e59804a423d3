/*
 * Holds final references to the city search screen's three views, handed in once through the
 * constructor. The class is abstract: inflation and any binding logic belong to a concrete
 * subclass.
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
 * City search: the query, its results and a close button.
 */
public abstract class ActivitySearchCityBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeButton;
  @NonNull
  public final android.widget.EditText searchEditText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The first three arguments go to ViewDataBinding. The views follow in field order, and each is
   * assigned exactly once.
   */
  public ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeButton,
      android.widget.EditText searchEditText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.searchEditText = searchEditText;
    this.recyclerView = recyclerView;
  }
}
