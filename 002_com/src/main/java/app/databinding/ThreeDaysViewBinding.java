/*
 * Wires the three-day layout to ThreeDaysBinding. The id table numbers the eighteen views 1 to 18,
 * six per day, and mapBindings fills an array of that shape. The constructor hands slots 1 to 18
 * to the parent in order and keeps slot 0 as rootView. Binding state is one dirty flag under the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_layout_three_days_view and passes its views to ThreeDaysBinding. There are no variables, so binding only clears the dirty flags.
 */
public class ThreeDaysViewBinding extends ThreeDaysBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Each day takes six consecutive slots in the parent's field order, so day d (0 for today)
        // starts at slot 6d+1; tomorrow's air index is slot 6+4 = 10.
        viewsWithIds.put(R.id.bg_today, 1);
        viewsWithIds.put(R.id.indicator_today, 2);
        viewsWithIds.put(R.id.layout_today, 3);
        viewsWithIds.put(R.id.tv_today_aqi, 4);
        viewsWithIds.put(R.id.tv_today_aqi_level, 5);
        viewsWithIds.put(R.id.tv_today_weather, 6);
        viewsWithIds.put(R.id.bg_tomorrow, 7);
        viewsWithIds.put(R.id.indicator_tomorrow, 8);
        viewsWithIds.put(R.id.layout_tomorrow, 9);
        viewsWithIds.put(R.id.tv_tomorrow_aqi, 10);
        viewsWithIds.put(R.id.tv_tomorrow_aqi_level, 11);
        viewsWithIds.put(R.id.tv_tomorrow_weather, 12);
        viewsWithIds.put(R.id.bg_after_tomorrow, 13);
        viewsWithIds.put(R.id.indicator_after_tomorrow, 14);
        viewsWithIds.put(R.id.layout_after_tomorrow, 15);
        viewsWithIds.put(R.id.tv_after_tomorrow_aqi, 16);
        viewsWithIds.put(R.id.tv_after_tomorrow_aqi_level, 17);
        viewsWithIds.put(R.id.tv_after_tomorrow_weather, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public ThreeDaysViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 is eighteen view slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }
    public ThreeDaysViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the n-th view parameter of ThreeDaysBinding, so the table and this
        // argument list must be renumbered together; slots 1-3, 7-9 and 13-15 are plain Views and
        // the rest are TextViews.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root after the root's layout tag is cleared, so
        // the panel's view leads back to this binding.
        setRootTag(root);
        // Turns the all-ones start value into 1 and asks for the first bind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does, since no expressions are set on the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
