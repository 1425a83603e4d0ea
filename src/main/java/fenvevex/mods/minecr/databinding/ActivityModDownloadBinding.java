/*
 * Binds the activity_mod_download layout: a banner ad view, a download button, an image, a
 * description text and a titled toolbar wrapped in PartToolbarTitleBinding. inflate builds the
 * tree, and bind looks up each child by id in declaration order. The binding is built only when
 * all are found. The cl field is the root itself, not a child, so cl and getRoot return the same
 * object.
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

public final class ActivityModDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnDownload;

  /**
   * Same object as rootView; bind casts the root and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PartToolbarTitleBinding tb;

  @NonNull
  public final TextView tvDesc;

  private ActivityModDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnDownload,
      @NonNull ConstraintLayout cl, @NonNull ImageView image, @NonNull PartToolbarTitleBinding tb,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnDownload = btnDownload;
    this.cl = cl;
    this.image = image;
    this.tb = tb;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so the returned view is this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mod_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModDownloadBinding bind(@NonNull View rootView) {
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

      // The cast happens between lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException even if image, tb and tvDesc exist.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartToolbarTitleBinding binding_tb = PartToolbarTitleBinding.bind(tb);

      // Last lookup: reaching the constructor call means all five children were found.
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityModDownloadBinding((ConstraintLayout) rootView, appodealBannerView,
          btnDownload, cl, image, binding_tb, tvDesc);
    }
    // For example, if image is absent, id is R.id.image and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
