/*
 * Holds final references to the game testing page's six views, set once by a concrete binding
 * subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

/**
 * The game testing page: header with back and percent done, the list and the ad slot below it.
 */
public abstract class FragmentGameTestPingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View headerLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Typed as a plain View, so a click listener works but text calls need a cast.
   */
  @NonNull
  public final android.view.View tvBack;
  @NonNull
  public final android.widget.TextView percentText;
  @NonNull
  public final android.view.View listContainer;
  /**
   * A FrameLayout, so views added at run time stack inside it.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Six views follow the three base arguments, and several are plain Views, so their order must
   * match the field order exactly.
   */
  public FragmentGameTestPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View headerLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.view.View tvBack,
      android.widget.TextView percentText,
      android.view.View listContainer,
      android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.percentText = percentText;
    this.listContainer = listContainer;
    this.adContainer = adContainer;
  }
}
