/*
 * Construction maps six ids into slots 1 to 6 of a seven-slot array, casts them for the parent
 * constructor, clears the root's tag, records the binding on the root and marks one pending bind
 * through invalidateAll. From then on hasPendingBindings returns true until executeBindings sets
 * the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item detail layout and passes six views to GameTestReportItemBinding. There are no variables,
 * so binding only clears the dirty flags.
 */
public class ItemDetailBinding extends GameTestReportItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // view ids mapped to their binding indexes
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2114519194, 1);
        viewsWithIds.put(2114519415, 2);
        viewsWithIds.put(2114519458, 3);
        viewsWithIds.put(2114519220, 4);
        viewsWithIds.put(2114519224, 5);
        viewsWithIds.put(2114519341, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six ids and the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ItemDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 4, 5, 6, 2, 3, so the parent's second argument is a TextView
        // from slot 4 and slots 5 and 6 are ImageViews. A mismatched view type throws at these
        // casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer has set every bit, so a new binding moves
                // from all ones to 1. Then requestRebind queues the pass that resets the flag to
                // 0.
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
        // Returns true for every id but keeps nothing, so callers see success with no effect on
        // the views.
        boolean variableSet = true;
        return variableSet;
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
