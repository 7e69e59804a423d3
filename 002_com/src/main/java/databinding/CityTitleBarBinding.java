package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * The city list's title bar: locate-me button and the current place.
 */
public abstract class CityTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backButton;
  @NonNull
  public final android.widget.TextView titleText;

  public CityTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backButton,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
