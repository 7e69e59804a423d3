/*
 * Maps the inflated choose-city fragment layout onto FragmentChooseCityBinding's city list, title
 * bar, confirm button, NetworkStateView, current-city row and current-city name. mapBindings fills
 * a seven-slot array using the ids in viewsWithIds. The second constructor hands slots 1 to 6 to
 * the parent, keeps slot 0 as rootView and marks the binding dirty. With no variables or observed
 * fields, executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

import databinding.FragmentChooseCityBinding;

/**
 * Binds qk_fragment_choose_city and passes its views to FragmentChooseCityBinding. There are no variables, so binding only clears the dirty flags.
 */
public class ChooseCityFragmentBinding extends FragmentChooseCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Six ids take slots 1 to 6, so mapBindings is called with size 7 below; adding an id
        // needs a new slot here and a larger size.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.city_list, 1);
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(R.id.confirm_button, 3);
        viewsWithIds.put(R.id.status_view, 4);
        viewsWithIds.put(R.id.current_city_layout, 5);
        viewsWithIds.put(R.id.current_city_name, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootView;

    public ChooseCityFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ChooseCityFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new databinding.CityTitleBarBinding.Bound(bindingComponent, (android.view.View) bindings[2])
            , (android.view.View) bindings[3]
            , (com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout root found by mapBindings, separate from the six id slots.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so the value is dropped and true comes back for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
