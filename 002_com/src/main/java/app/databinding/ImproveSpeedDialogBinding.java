/*
 * Binds one layout with no typed view fields, passing the component and root straight to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_dialog_improve_speed; its screen finds its views itself.
 */
public class ImproveSpeedDialogBinding extends PlainBinding {
    public ImproveSpeedDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
