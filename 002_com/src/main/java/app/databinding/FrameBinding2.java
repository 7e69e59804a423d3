package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_game_test_layout; its screen finds its views itself.
 */
public class FrameBinding2 extends PlainBinding {
    public FrameBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
