/*
 * Wraps the inflated activity root in a binding with no view fields, forwarding component and root
 * unchanged to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_add_weather; its screen finds its views itself.
 */
public class AddWeatherActivityBinding extends PlainBinding {
    public AddWeatherActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
