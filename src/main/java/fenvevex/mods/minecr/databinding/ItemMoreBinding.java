/*
 * Holds typed references to the item_more layout: its root and a single ImageView. The inflate
 * overloads build the layout and delegate to bind, which checks for the image by id and throws
 * NullPointerException naming the id if it is absent. Fields are fixed in the private constructor.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same object as rootView; bind reuses the cast root.
   */
  @NonNull
  public final ConstraintLayout ll;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout ll) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      ConstraintLayout ll = (ConstraintLayout) rootView;

      return new ItemMoreBinding((ConstraintLayout) rootView, iv, ll);
    }
    // iv is the only lookup, so id always holds R.id.iv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
