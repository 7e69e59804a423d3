package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_game_test_list; its screen finds its views itself.
 */
public class GameTestListFragmentBinding extends PlainBinding {
    public GameTestListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
