/*
 * A binding for the toast layout that adds nothing to PlainBinding and passes its component and
 * root straight up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_lbesec_layout_totast; its screen finds its views itself.
 */
public class ToastLayoutBinding extends PlainBinding {
    public ToastLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
