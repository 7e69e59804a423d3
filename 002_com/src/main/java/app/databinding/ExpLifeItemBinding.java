/*
 * Gives the inflated item root a binding with no view fields of its own, forwarding component and
 * root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_item_exp_life; its screen finds its views itself.
 */
public class ExpLifeItemBinding extends PlainBinding {
    public ExpLifeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
