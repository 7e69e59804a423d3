/*
 * Binds the video clean row for data binding. The one-argument constructor has mapBindings collect
 * the inflated views into an array, and the second constructor passes those slots up as the
 * parent's typed fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock: invalidation sets it and asks for a rebind, and execution clears it
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_video_clean_item_layout and passes its views to VideoCleanRowContentBinding. There are no variables, so binding only clears the dirty flags.
 */
public class VideoCleanItemBinding extends VideoCleanRowContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cb_video, 1);
        viewsWithIds.put(R.id.tv_video_name, 2);
        viewsWithIds.put(R.id.tv_video_size, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public VideoCleanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, the root at 0 and each id's view at the slot viewsWithIds
        // gives it; the count 4 must stay one above the highest slot, 3, or the array is too
        // short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public VideoCleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has served to pick this class, and setRootTag
        // then records this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough when nothing is bound: any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there is no expression to evaluate, so a rebind
            // changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
