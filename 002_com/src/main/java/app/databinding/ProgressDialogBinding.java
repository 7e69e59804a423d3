/*
 * Gives the progress dialog layout a binding that keeps only its root view, with behaviour from
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_app_dialog_progress; its screen finds its views itself.
 */
public class ProgressDialogBinding extends PlainBinding {
    public ProgressDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
