/*
 * Holds four views of one page as final fields: a back view, a RecyclerView and two TextViews. A
 * subclass finds them and passes them in this order. The constructor gives ViewDataBinding the
 * root and field count before storing each view.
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
 * The game choice page: back, the game grid, start and select all.
 */
public abstract class GameTestBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvActionBut;
  @NonNull
  public final android.widget.TextView ruyiTvAllSelected;

  /**
   * Each parameter is assigned once to its matching final field, so the fields never change after
   * construction.
   */
  public GameTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivBack,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvActionBut,
      android.widget.TextView ruyiTvAllSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvActionBut = tvActionBut;
    this.ruyiTvAllSelected = ruyiTvAllSelected;
  }
}
