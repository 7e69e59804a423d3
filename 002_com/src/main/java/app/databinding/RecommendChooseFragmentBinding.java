/*
 * Wires the recommend-choose fragment layout to FragmentRecommendBinding. mapBindings fills slots
 * 1 to 6 from the id table, and the constructor passes them on in slot order, wrapping slot 1 in
 * its own ChooseLocationLayoutBinding, and keeps slot 0 as rootView. One dirty flag under the
 * instance lock tracks whether a bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

import databinding.FragmentRecommendBinding;

/**
 * Binds qk_fragment_recommend_choose and passes its views to FragmentRecommendBinding. There are no variables, so binding only clears the dirty flags.
 */
public class RecommendChooseFragmentBinding extends FragmentRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The include's root is reached through this plain id entry while includedLayouts stays
        // null; the constructor then wraps that view in a binding by hand.
        viewsWithIds.put(R.id.location_bar_include, 1);
        viewsWithIds.put(R.id.city_group, 2);
        viewsWithIds.put(R.id.hot_city_recycler, 3);
        viewsWithIds.put(R.id.scenic_group, 4);
        viewsWithIds.put(R.id.hot_scenic_recycler, 5);
        viewsWithIds.put(R.id.loading_view, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootView;

    public RecommendChooseFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public RecommendChooseFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a new ChooseLocationLayoutBinding built over that view with the same
        // binding component, and slot 6 is cast to NetworkStateView, so the layout must use that
        // type there.
        super(bindingComponent, root, 0
            , new ChooseLocationLayoutBinding(bindingComponent, (android.view.View) bindings[1])
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView) bindings[6]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and requests the first bind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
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
