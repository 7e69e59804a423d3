package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_choose_city; its screen finds its views itself.
 */
public class ChooseCityActivityBinding extends PlainBinding {
    public ChooseCityActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
