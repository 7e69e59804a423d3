/*
 * Exposes a layout's RecyclerView and TextView as final fields so callers avoid lookups. A
 * subclass finds both views and passes them in. The constructor first gives the root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * The hours list with the sunrise and sunset line.
 */
public abstract class FullHoursBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHours;
  @NonNull
  public final android.widget.TextView tvSunTime;

  public FullHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHours,
      android.widget.TextView tvSunTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHours = rvHours;
    this.tvSunTime = tvSunTime;
  }
}
