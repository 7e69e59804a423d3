package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_phone_lighten_layout; its screen finds its views itself.
 */
public class PhoneLightenActivityBinding extends PlainBinding {
    public PhoneLightenActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
