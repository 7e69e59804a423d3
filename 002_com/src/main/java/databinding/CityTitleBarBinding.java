/*
 * Binds the title bar's two views. The nested Bound class gives a concrete binding that finds them
 * by id in an existing root instead of inflating a layout.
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
 * The city list's title bar: locate-me button and the current place.
 */
public abstract class CityTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backButton;
  @NonNull
  public final android.widget.TextView titleText;

  public CityTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  /** The bar bound over the city list's own views: it has no layout of its own and no variables. */
  public static final class Bound extends CityTitleBarBinding {
    public Bound(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Precondition: root must contain back_button and title_text. findViewById returns null for
      // a missing id, and the zero passed means no observable local fields.
      super(bindingComponent, root, 0, root.findViewById(R.id.back_button), (android.widget.TextView) root.findViewById(R.id.title_text));
    }

    /**
     * All overrides do nothing. setVariable reports every id as unknown by returning false,
     * nothing is ever pending, and executeBindings has no work.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
      return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
      return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

    @Override
    protected void executeBindings() {
    }
  }
}
