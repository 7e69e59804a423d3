/*
 * Holds the tab's FrameLayout for the ad page and passes the binding component, root view and
 * local field count to ViewDataBinding. The class is abstract, so a subclass does the actual
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * The news tab: one container for the content ad's page.
 */
public abstract class AdTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adFragmentContainer;

  public AdTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFragmentContainer = adFragmentContainer;
  }
}
