/*
 * Binds the activity_finish layout's three text-view buttons to public fields. inflate builds the
 * layout, and bind finds btnMain, btnMore and btnRate by id in that order. bind stops at the first
 * absent one and throws with its resource name. A returned binding therefore holds three non-null
 * views, all under the RelativeLayout root.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class ActivityFinishBinding implements ViewBinding {
  /**
   * Layout root, cast to RelativeLayout once all three buttons are found; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnRate;

  private ActivityFinishBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMain,
      @NonNull TextView btnMore, @NonNull TextView btnRate) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnMore = btnMore;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not given to the inflater, so the returned view is this layout's root;
    // with attachToParent true, addView adds it to parent.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnMain;
      TextView btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      // The cast runs only after the lookups, so a root of another type fails here with a
      // ClassCastException rather than a missing-view error.
      return new ActivityFinishBinding((RelativeLayout) rootView, btnMain, btnMore, btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
