/*
 * Holds typed references to the five toolbar buttons of the part_toolbar layout. The inflate
 * overloads build the layout and pass its root to bind. bind finds each button by id in turn and
 * throws NullPointerException naming the first absent one. The root stays reachable through
 * getRoot for adding to a hierarchy.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class PartToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAbout;

  @NonNull
  public final ImageView btnBookmarks;

  @NonNull
  public final ImageView btnGuide;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMore;

  private PartToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAbout,
      @NonNull ImageView btnBookmarks, @NonNull ImageView btnGuide, @NonNull ImageView btnHome,
      @NonNull ImageView btnMore) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnBookmarks = btnBookmarks;
    this.btnGuide = btnGuide;
    this.btnHome = btnHome;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout params without attaching; attaching happens only below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.part_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so the message names only that
      // one; if btnGuide and btnMore are both absent, it names btnGuide.
      id = R.id.btnAbout;
      ImageView btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnBookmarks;
      ImageView btnBookmarks = rootView.findViewById(id);
      if (btnBookmarks == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      ImageView btnGuide = rootView.findViewById(id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException after all five lookups succeed.
      return new PartToolbarBinding((LinearLayout) rootView, btnAbout, btnBookmarks, btnGuide,
          btnHome, btnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
