/*
 * Binds the activity_home layout: a banner ad view, a RecyclerView and a toolbar included through
 * PartToolbarBinding. inflate builds the view tree, and bind resolves the children by id in the
 * order banner, list, toolbar. A binding exists only if all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;

import fenvevex.mods.minecr.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  /**
   * List view found under R.id.rv; bind only finds it, and this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PartToolbarBinding tb;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull RecyclerView rv,
      @NonNull PartToolbarBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.rv = rv;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call so bind receives this layout's root; parent
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      PartToolbarBinding binding_tb = PartToolbarBinding.bind(tb);

      // Cast to LinearLayout after all lookups, so the root must be a LinearLayout or a
      // ClassCastException is thrown here.
      return new ActivityHomeBinding((LinearLayout) rootView, appodealBannerView, rv, binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
