package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_choose_city; its screen finds its views itself.
 */
public class ChooseCityFragmentBinding extends PlainBinding {
    public ChooseCityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
