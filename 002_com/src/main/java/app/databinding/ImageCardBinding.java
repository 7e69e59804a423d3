/*
 * Binds one layout with no typed view fields, passing the component and root straight to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_hawkeye_qx_activity_app_exit_ad; its screen finds its views itself.
 */
public class ImageCardBinding extends PlainBinding {
    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
