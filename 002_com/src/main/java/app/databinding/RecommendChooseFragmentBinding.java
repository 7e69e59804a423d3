package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_fragment_recommend_choose; its screen finds its views itself.
 */
public class RecommendChooseFragmentBinding extends PlainBinding {
    public RecommendChooseFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
