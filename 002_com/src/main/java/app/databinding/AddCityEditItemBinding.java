/*
 * Wraps the inflated edit-item root in a binding with no view fields, passing component and root
 * straight to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_adapter_add_city_edit_item; its screen finds its views itself.
 */
public class AddCityEditItemBinding extends PlainBinding {
    public AddCityEditItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
