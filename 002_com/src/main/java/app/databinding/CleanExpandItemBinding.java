/*
 * Wraps the inflated expandable clean item root in a binding with no view fields, passing both
 * arguments to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_clean_expand_item_layout; its screen finds its views itself.
 */
public class CleanExpandItemBinding extends PlainBinding {
    public CleanExpandItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
