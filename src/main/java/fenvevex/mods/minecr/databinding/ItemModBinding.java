/*
 * Holds typed references to the views of the item_mod layout so callers can skip repeated lookups.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each child
 * by id and throws if one is absent, and it can also be called directly on a view that is already
 * inflated. All fields are set once in the private constructor.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class ItemModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBookmarks;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView name;

  private ItemModBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivBookmarks, @NonNull ConstraintLayout ll, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.ivBookmarks = ivBookmarks;
    this.ll = ll;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // attaching, so attaching is decided below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBookmarks;
      ImageView ivBookmarks = rootView.findViewById(id);
      if (ivBookmarks == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemModBinding((ConstraintLayout) rootView, image, ivBookmarks, ll, name);
    }
    // id still holds the last id tried, which is the one that was missing, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
