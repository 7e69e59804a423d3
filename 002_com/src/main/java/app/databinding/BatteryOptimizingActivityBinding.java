/*
 * Wraps the inflated optimizing activity root in a binding with no view fields, passing both
 * arguments through to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_battery_optimizing; its screen finds its views itself.
 */
public class BatteryOptimizingActivityBinding extends PlainBinding {
    public BatteryOptimizingActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
