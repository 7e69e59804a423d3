/*
 * Binds a day card layout that has no variables. Thirteen view ids map to slots 1 to 13,
 * mapBindings collects those views from the root, and the constructor hands them to
 * DayCardContentBinding in that class's parameter order. The dirty flag starts with every bit set,
 * construction resets it to 1 and requests a rebind, and executeBindings clears it to 0 without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DayCardBinding extends DayCardContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // view ids mapped to their binding indexes
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519138, 1);
        viewsWithIds.put(2114519418, 2);
        viewsWithIds.put(2114519332, 3);
        viewsWithIds.put(2114519507, 4);
        viewsWithIds.put(2114519587, 5);
        viewsWithIds.put(2114519334, 6);
        viewsWithIds.put(2114519508, 7);
        viewsWithIds.put(2114519588, 8);
        viewsWithIds.put(2114519331, 9);
        viewsWithIds.put(2114519506, 10);
        viewsWithIds.put(2114519586, 11);
        viewsWithIds.put(2114519330, 12);
        viewsWithIds.put(2114519203, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DayCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen mapped ids plus index 0 for the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    public DayCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent signature, not slot numbers: slot 1 goes first, slot 13 second
        // and slot 12 third. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so hasPendingBindings already reports
                // true while the rebind is scheduled.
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
        // Every id is reported as set while the value is dropped, so no variable ever reaches a
        // view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change ever asks for a rebind.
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
