/*
 * Maps an inflated item layout onto ItemContentBinding's ten views: unit and value texts, five
 * icons, and the root, content and footer layouts. viewsWithIds gives each id a slot from 1 to 10,
 * and mapBindings fills an eleven-slot array starting from the root. The second constructor casts
 * the slots in that same order into the parent's constructor, keeps slot 0 as rootView and
 * requests a rebind that only zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_item_fm_clean_layout and passes its views to ItemContentBinding. There are no variables, so binding only clears the dirty flags.
 */
public class FmCleanItemBinding extends ItemContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots follow put order, not names: icon_one is slot 2 and icon_two is slot 7. The super
        // call below reads slot 7 as an ImageView, while slots 4 and 5 (icon_four and icon_five)
        // go in as plain Views.
        viewsWithIds.put(R.id.unit_text, 1);
        viewsWithIds.put(R.id.icon_one, 2);
        viewsWithIds.put(R.id.value_text, 3);
        viewsWithIds.put(R.id.icon_four, 4);
        viewsWithIds.put(R.id.icon_five, 5);
        // root_layout gets its own slot 6, apart from slot 0, which holds the layout root.
        viewsWithIds.put(R.id.root_layout, 6);
        viewsWithIds.put(R.id.icon_two, 7);
        viewsWithIds.put(R.id.content_layout, 8);
        viewsWithIds.put(R.id.icon_three, 9);
        viewsWithIds.put(R.id.footer_layout, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public FmCleanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root slot plus the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public FmCleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            );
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
