/*
 * Gives the GPS dialog layout a root-only binding whose behaviour comes entirely from
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_dialog_open_gps; its screen finds its views itself.
 */
public class OpenGpsDialogBinding extends PlainBinding {
    public OpenGpsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
