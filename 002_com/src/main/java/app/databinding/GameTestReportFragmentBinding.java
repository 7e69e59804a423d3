package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_game_test_report; its screen finds its views itself.
 */
public class GameTestReportFragmentBinding extends PlainBinding {
    public GameTestReportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
