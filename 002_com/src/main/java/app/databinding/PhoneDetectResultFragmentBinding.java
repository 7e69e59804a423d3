/*
 * Gives the phone detect result fragment layout a binding that holds only its root, with behaviour
 * from PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_phone_detect_result; its screen finds its views itself.
 */
public class PhoneDetectResultFragmentBinding extends PlainBinding {
    public PhoneDetectResultFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
