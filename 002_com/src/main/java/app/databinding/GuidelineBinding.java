/*
 * Binds one layout to databinding.ForecastLunarCalendarBinding. The static table maps container,
 * fitting_text, lunar_text, taboo_text and title_text to slots 1 to 5, and mapBindings fills a
 * six-slot array. The second constructor casts the slots into the parent's fields, with the
 * FrameLayout root in slot 0. The binding keeps no variables, so mDirtyFlags, under this object's
 * lock, is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_view_forecast_lunar_calendar_layout and passes its views to databinding.ForecastLunarCalendarBinding. There are no variables, so binding only clears the dirty flags.
 */
public class GuidelineBinding extends databinding.ForecastLunarCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.fitting_text, 2);
        viewsWithIds.put(R.id.lunar_text, 3);
        viewsWithIds.put(R.id.taboo_text, 4);
        viewsWithIds.put(R.id.title_text, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootView;

    public GuidelineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is root slot 0 plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public GuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in slot order. The parent receives slot 1 (container), then 5
        // (title_text), 3 (lunar_text), 2 (fitting_text) and 4 (taboo_text), so changing a slot
        // number means changing both the table and this call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since no variable values reach the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
