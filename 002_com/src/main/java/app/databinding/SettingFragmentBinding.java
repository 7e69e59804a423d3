/*
 * Gives the setting fragment layout a binding that keeps only its root view, with all behaviour
 * from PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_setting; its screen finds its views itself.
 */
public class SettingFragmentBinding extends PlainBinding {
    public SettingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
