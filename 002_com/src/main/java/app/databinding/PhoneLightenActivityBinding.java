/*
 * Wires the phone lighten activity layout to ForecastListBinding. mapBindings fills slots 1 to 6
 * from the id table, and the constructor passes them on in slot order and keeps slot 0 as
 * rootView. The only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_activity_phone_lighten_layout and passes its views to ForecastListBinding. There are no variables, so binding only clears the dirty flags.
 */
public class PhoneLightenActivityBinding extends ForecastListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Each slot must match its cast below: slots 1 and 4 are plain View, 2 and 5 TextView, 3
        // RecyclerView and 6 FrameLayout, so changing a view's type in the layout means changing
        // its cast.
        viewsWithIds.put(R.id.bottom_layout, 1);
        viewsWithIds.put(R.id.value_text, 2);
        viewsWithIds.put(R.id.forecast_list, 3);
        viewsWithIds.put(R.id.badge_icon, 4);
        viewsWithIds.put(R.id.summary_text, 5);
        viewsWithIds.put(R.id.top_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public PhoneLightenActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public PhoneLightenActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 1 and asks for a first bind.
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
        // Reports any variable id as handled while storing nothing.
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
