package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_game_test_ping; its screen finds its views itself.
 */
public class GameTestPingFragmentBinding extends PlainBinding {
    public GameTestPingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
