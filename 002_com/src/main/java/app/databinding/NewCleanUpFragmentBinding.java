package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_new_clean_up; its screen finds its views itself.
 */
public class NewCleanUpFragmentBinding extends PlainBinding {
    public NewCleanUpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
