/*
 * Binds the activity_mod layout: a banner ad view, a download button, an image, a bookmark icon, a
 * description text and a titled toolbar wrapped in PartToolbarTitleBinding. inflate builds the
 * tree, and bind resolves each child by id in declaration order. bind stops at the first absent
 * child and throws with its resource name. The root doubles as the cl field, so rootView and cl
 * are the same ConstraintLayout.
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

import com.appodeal.ads.BannerView;

import fenvevex.mods.minecr.R;

public final class ActivityModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnDownload;

  /**
   * Not a child: bind assigns the root itself here, so cl and getRoot() are always the same
   * object.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBookmarks;

  @NonNull
  public final PartToolbarTitleBinding tb;

  @NonNull
  public final TextView tvDesc;

  private ActivityModBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnDownload,
      @NonNull ConstraintLayout cl, @NonNull ImageView image, @NonNull ImageView ivBookmarks,
      @NonNull PartToolbarTitleBinding tb, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnDownload = btnDownload;
    this.cl = cl;
    this.image = image;
    this.ivBookmarks = ivBookmarks;
    this.tb = tb;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so root is this layout's ConstraintLayout; the flag is then honoured
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      TextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      // No lookup and no null check: cl is the root, cast before the remaining lookups, so a root
      // of another type fails with a ClassCastException before image, ivBookmarks, tb or tvDesc
      // are checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      // Found as a plain View and wrapped by PartToolbarTitleBinding.bind only after the null
      // check.
      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartToolbarTitleBinding binding_tb = PartToolbarTitleBinding.bind(tb);

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityModBinding((ConstraintLayout) rootView, appodealBannerView, btnDownload,
          cl, image, ivBookmarks, binding_tb, tvDesc);
    }
    // id still holds the last id tried; for example, it is R.id.ivBookmarks if every earlier view
    // was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
