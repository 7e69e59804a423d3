/*
 * Binds one layout with no typed view fields, handing the component and root straight to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_item_full_hour_view; its screen finds its views itself.
 */
public class FullHourItemBinding extends PlainBinding {
    public FullHourItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
