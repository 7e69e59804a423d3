package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_clean_item_layout; its screen finds its views itself.
 */
public class CleanItemBinding extends PlainBinding {
    public CleanItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
