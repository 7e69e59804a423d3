package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_layout_choose_location; its screen finds its views itself.
 */
public class ChooseLocationLayoutBinding extends PlainBinding {
    public ChooseLocationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
