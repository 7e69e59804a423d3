/*
 * Wraps the inflated add-city dialog root in a binding with no view fields, passing both arguments
 * to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_dialog_add_city; its screen finds its views itself.
 */
public class AddCityDialogBinding extends PlainBinding {
    public AddCityDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
