package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_item_fm_clean_layout; its screen finds its views itself.
 */
public class FmCleanItemBinding extends PlainBinding {
    public FmCleanItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
