/*
 * Binds one layout with no typed view fields, handing the component and root directly to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_item_game_test_ping_layout; its screen finds its views itself.
 */
public class GameTestPingItemBinding extends PlainBinding {
    public GameTestPingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
