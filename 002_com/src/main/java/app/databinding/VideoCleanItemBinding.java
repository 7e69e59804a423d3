package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_video_clean_item_layout; its screen finds its views itself.
 */
public class VideoCleanItemBinding extends PlainBinding {
    public VideoCleanItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
