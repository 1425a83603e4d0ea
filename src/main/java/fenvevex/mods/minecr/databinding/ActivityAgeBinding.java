/*
 * Binds the activity_age layout's button, three editable fields and one text view to typed fields.
 * inflate creates the view tree and passes it to bind, which looks up the five children by id in a
 * fixed order. bind builds the binding only when every child is found. The first missing child
 * stops the search, and its id becomes the name in the thrown exception.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class ActivityAgeBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind; it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText tvDay;

  @NonNull
  public final EditText tvMonth;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final EditText tvYear;

  private ActivityAgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull EditText tvDay, @NonNull EditText tvMonth, @NonNull TextView tvPp,
      @NonNull EditText tvYear) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPp = tvPp;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent: nothing is attached, and no layout params from a
    // parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than passed to inflate, so inflate returns the layout
    // root instead of the parent and bind gets the right view; a true flag needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnDone and tvYear are missing, the error names
      // btnDone.
      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tvDay;
      EditText tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      EditText tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPp;
      TextView tvPp = rootView.findViewById(id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tvYear;
      EditText tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new ActivityAgeBinding((RelativeLayout) rootView, btnDone, tvDay, tvMonth, tvPp,
          tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
