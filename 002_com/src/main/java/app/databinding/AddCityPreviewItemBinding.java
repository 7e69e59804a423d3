/*
 * Wraps the inflated preview-item root in a binding with no view fields of its own, forwarding
 * component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_adapter_add_city_preview_item; its screen finds its views itself.
 */
public class AddCityPreviewItemBinding extends PlainBinding {
    public AddCityPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
