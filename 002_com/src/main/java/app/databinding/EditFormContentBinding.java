/*
 * Holds the feedback form's two EditTexts and submit button as final fields, and builds a concrete
 * EditFormBinding through inflate. inflate creates the view tree, attaches it to the parent when
 * asked, and then maps the views.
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
 * The feedback form: its message, the contact and the submit button.
 */
public abstract class EditFormContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final android.widget.EditText etContact;
  @NonNull
  public final android.widget.Button btnSubmit;

  public EditFormContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      android.widget.EditText etContact,
      android.widget.Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etContact = etContact;
    this.btnSubmit = btnSubmit;
  }

  /** Inflates qk_activity_feedback and binds it, without going through the binder mapper. */
  @NonNull
  public static EditFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false still uses root for layout params; attaching happens separately and
    // only when a non-null root was given, so a null root with attachToRoot true returns an
    // unattached view.
    View view = inflater.inflate(R.layout.qk_activity_feedback, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new EditFormBinding(null, view);
  }
}
