/*
 * Binds a weather details screen that has no variables. The static table maps forty view ids to
 * slots 1 to 40, mapBindings fills a forty-one-slot array from the root, and the constructor casts
 * each slot to the type DetailContentBinding expects. These types include RecyclerViews, refresh
 * header and layout views, a nested scroll view and several app-specific views. After that the
 * binding only tracks a pending flag: construction sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import databinding.DetailContentBinding;

public class WeatherDetailsBinding extends DetailContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // With no included layouts, every slot comes either from a view id in the table below or
        // from the root.
        includedLayouts = null;
        // view ids mapped to their binding indexes
        viewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 and run without gaps to 40; slot 0 is the root ConstraintLayout.
        viewsWithIds.put(2114519087, 1);
        viewsWithIds.put(2114519089, 2);
        viewsWithIds.put(2114519170, 3);
        viewsWithIds.put(2114519088, 4);
        viewsWithIds.put(2114519299, 5);
        viewsWithIds.put(2114519553, 6);
        viewsWithIds.put(2114519371, 7);
        viewsWithIds.put(2114519106, 8);
        viewsWithIds.put(2114519130, 9);
        viewsWithIds.put(2114519112, 10);
        viewsWithIds.put(2114519119, 11);
        viewsWithIds.put(2114519239, 12);
        viewsWithIds.put(2114519117, 13);
        viewsWithIds.put(2114519558, 14);
        viewsWithIds.put(2114519600, 15);
        viewsWithIds.put(2114519406, 16);
        viewsWithIds.put(2114519066, 17);
        viewsWithIds.put(2114519137, 18);
        viewsWithIds.put(2114519075, 19);
        viewsWithIds.put(2114519598, 20);
        viewsWithIds.put(2114519308, 21);
        viewsWithIds.put(2114519409, 22);
        viewsWithIds.put(2114519408, 23);
        viewsWithIds.put(2114519407, 24);
        viewsWithIds.put(2114519259, 25);
        viewsWithIds.put(2114519250, 26);
        viewsWithIds.put(2114519251, 27);
        viewsWithIds.put(2114519248, 28);
        viewsWithIds.put(2114519572, 29);
        viewsWithIds.put(2114519597, 30);
        viewsWithIds.put(2114519173, 31);
        viewsWithIds.put(2114519174, 32);
        viewsWithIds.put(2114519570, 33);
        viewsWithIds.put(2114519571, 34);
        viewsWithIds.put(2114519596, 35);
        viewsWithIds.put(2114519595, 36);
        viewsWithIds.put(2114519307, 37);
        viewsWithIds.put(2114519362, 38);
        viewsWithIds.put(2114519135, 39);
        viewsWithIds.put(2114519358, 40);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public WeatherDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 covers slots 0 to 40: the root plus forty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewsWithIds));
    }
    public WeatherDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailContentBinding's parameter list, not slot order: the first is a
        // RecyclerView from slot 17, then a plain View from slot 19 and the ImageView from slot 1.
        // Slots 22, 23 and 24 are passed reversed, as 24, 23 and 22. Each of the forty slots is
        // used exactly once, and a view whose type does not match its cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.nornenix.server.ctssunshine.function.weather.details.view.ThreeDaysView) bindings[11]
            , (com.nornenix.server.ctssunshine.function.weather.details.air.NestedExpressLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.nornenix.server.ctssunshine.function.weather.details.view.ForecastLunarCalendarView) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (com.nornenix.server.ctssunshine.function.weather.widget.NetworkStateView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[30]
            , (com.nornenix.server.ctssunshine.function.weather.details.view.FullHoursView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // rootView is slot 0 of the array, the same root view that mapBindings walked.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag keeps this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        // Called after every field is set, so the requested pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the single pending pass; the field starts with every bit set,
                // so this drops it to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so this stays true from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted without being stored, so setting a variable never changes
        // a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never requests
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; none of the forty views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
