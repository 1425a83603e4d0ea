/*
 * Binds the activity_guide layout, which holds only a banner ad view and a toolbar wrapped in
 * PartToolbarBinding. inflate creates the layout, and bind resolves the two children by id, banner
 * first. The binding is built only when both are found. A missing child ends the lookup and throws
 * a NullPointerException naming its id.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;

import fenvevex.mods.minecr.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final PartToolbarBinding tb;

  private ActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull PartToolbarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartToolbarBinding binding_tb = PartToolbarBinding.bind(tb);

      return new ActivityGuideBinding((LinearLayout) rootView, appodealBannerView, binding_tb);
    }
    // Reached only through a break, so id holds the view that was not found; for example, it is
    // R.id.tb when the banner exists but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
