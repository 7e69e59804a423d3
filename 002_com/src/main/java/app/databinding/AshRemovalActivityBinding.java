/*
 * Wraps the inflated activity root in a binding with no view fields, handing component and root
 * straight to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_ash_removal; its screen finds its views itself.
 */
public class AshRemovalActivityBinding extends PlainBinding {
    public AshRemovalActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
