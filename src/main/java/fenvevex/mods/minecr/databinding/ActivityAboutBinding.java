/*
 * Connects the views of the activity_about layout to typed fields, so callers can reach them
 * without their own lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each required child by id, wraps the toolbar child in its own
 * PartToolbarBinding, and stores them all in final fields. A binding is made only once every child
 * is found; otherwise bind throws and no object exists.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so a layout
   * with another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  /**
   * Nested binding for the included toolbar, made by PartToolbarBinding.bind on the view found
   * under R.id.tb.
   */
  @NonNull
  public final PartToolbarBinding tb;

  @NonNull
  public final EditText tvText;

  @NonNull
  public final EditText tvTheme;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull PartToolbarBinding tb, @NonNull EditText tvText, @NonNull EditText tvTheme) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tb = tb;
    this.tvText = tvText;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always gets
    // the layout's own root rather than the parent; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartToolbarBinding binding_tb = PartToolbarBinding.bind(tb);

      id = R.id.tvText;
      EditText tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      EditText tvTheme = rootView.findViewById(id);
      if (tvTheme == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, btnSend, binding_tb, tvText,
          tvTheme);
    }
    // Turns the numeric id left by the failed lookup into its resource name; for example, a
    // missing tvTheme gives a message ending in that id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
