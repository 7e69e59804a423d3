/*
 * Wraps the inflated clean display fragment root in a binding with no view fields, forwarding
 * component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_clean_display; its screen finds its views itself.
 */
public class CleanDisplayFragmentBinding extends PlainBinding {
    public CleanDisplayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
