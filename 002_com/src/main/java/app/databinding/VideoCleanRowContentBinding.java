/*
 * Holds a row's check box and two text views as final fields that are set once. A concrete
 * subclass finds them in the inflated layout and passes them up. _localFieldCount goes to
 * ViewDataBinding as the number of observable fields the subclass tracks.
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
 * One cached file of a short-video app: its check box, name and size.
 */
public abstract class VideoCleanRowContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbVideo;
  @NonNull
  public final android.widget.TextView tvVideoName;
  @NonNull
  public final android.widget.TextView tvVideoSize;

  public VideoCleanRowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbVideo,
      android.widget.TextView tvVideoName,
      android.widget.TextView tvVideoSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVideo = cbVideo;
    this.tvVideoName = tvVideoName;
    this.tvVideoSize = tvVideoSize;
  }
}
