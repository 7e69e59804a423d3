package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_app_dialog_wifi_disconnected; its screen finds its views itself.
 */
public class WifiDisconnectedDialogBinding extends PlainBinding {
    public WifiDisconnectedDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
