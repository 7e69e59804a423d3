/*
 * Binds one layout with no typed view fields, passing the component and root straight to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_item_game_test_list_layout; its screen finds its views itself.
 */
public class GameTestListItemBinding extends PlainBinding {
    public GameTestListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
