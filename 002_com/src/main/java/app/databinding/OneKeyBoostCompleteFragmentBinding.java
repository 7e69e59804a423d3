/*
 * Gives the boost-complete fragment layout a binding that holds only its root, with all behaviour
 * taken from PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_one_key_boost_complete; its screen finds its views itself.
 */
public class OneKeyBoostCompleteFragmentBinding extends PlainBinding {
    public OneKeyBoostCompleteFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
