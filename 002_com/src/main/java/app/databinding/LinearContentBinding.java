/*
 * Binds one layout with no typed view fields, handing the component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_csql_qx_fm_news; its screen finds its views itself.
 */
public class LinearContentBinding extends PlainBinding {
    public LinearContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
