package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds qk_activity_search_city; its screen finds its views itself.
 */
public class SearchCityActivityBinding extends PlainBinding {
    public SearchCityActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
