/*
 * Gives the single permission dialog layout a binding that keeps only its root view, with
 * behaviour from PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_dialog_single_permission; its screen finds its views itself.
 */
public class SinglePermissionDialogBinding extends PlainBinding {
    public SinglePermissionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
