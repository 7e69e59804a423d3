/*
 * Wires the network state layout to LottieGroupBinding. The static table gives each view id a
 * slot, mapBindings fills an array of views by those slots, and the constructor hands slots 1 to 8
 * to the parent and keeps slot 0 as rootView. The only binding state is one dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * Binds qk_view_network_state_layout and passes its views to LottieGroupBinding. There are no variables, so binding only clears the dirty flags.
 */
public class NetworkStateViewBinding extends LottieGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slot numbers must match the casts in the three-argument constructor; slot 0 is kept for
        // the root, so the eight ids take slots 1 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.group_top, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.animation_view, 3);
        viewsWithIds.put(R.id.group_bottom, 4);
        viewsWithIds.put(R.id.container, 5);
        viewsWithIds.put(R.id.text_first, 6);
        viewsWithIds.put(R.id.text_second, 7);
        viewsWithIds.put(R.id.text_third, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootView;

    public NetworkStateViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus the eight table entries, so a longer table needs
        // a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public NetworkStateViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view so it can be found from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 1 and a first bind
        // is requested.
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
