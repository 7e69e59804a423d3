/*
 * Wraps the inflated battery optimization root in a view-less binding, passing component and root
 * straight to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_battery_optimization; its screen finds its views itself.
 */
public class DetailsPanelBinding extends PlainBinding {
    public DetailsPanelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
