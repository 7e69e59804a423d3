/*
 * Maps one inflated junk-category row onto CleanRowContentBinding's check box, icon, name and size
 * views. viewsWithIds assigns those ids slots 1 to 4, and mapBindings fills a five-slot array
 * starting from the root. The second constructor casts each slot to the parent's parameter type,
 * keeps slot 0 as rootView and calls invalidateAll, whose scheduled executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_clean_item_layout and passes its views to CleanRowContentBinding. There are no variables, so binding only clears the dirty flags.
 */
public class CleanItemBinding extends CleanRowContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The order of these puts fixes the slots, and the super call below reads the slots in the
        // same order: cb_clean in slot 1 becomes cbClean.
        viewsWithIds.put(R.id.cb_clean, 1);
        viewsWithIds.put(R.id.iv_clean_icon, 2);
        viewsWithIds.put(R.id.tv_clean_name, 3);
        viewsWithIds.put(R.id.tv_clean_size, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public CleanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public CleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the row's root, filled by mapBindings without an entry in viewsWithIds.
        this.rootView = (android.widget.LinearLayout) bindings[0];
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
        // localFieldCount is 0, so no observable is tracked and no field change ever asks for a
        // rebind.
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
