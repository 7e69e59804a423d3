/*
 * Wraps the inflated fragment root in a binding with no view fields, forwarding component and root
 * unchanged to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_add_weather; its screen finds its views itself.
 */
public class AddWeatherFragmentBinding extends PlainBinding {
    public AddWeatherFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
