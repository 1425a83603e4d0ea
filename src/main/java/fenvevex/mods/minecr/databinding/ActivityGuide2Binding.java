/*
 * Binds the activity_guide2 layout: a banner ad view, a next button and a titled toolbar wrapped
 * in PartToolbarTitleBinding. inflate builds the view tree and passes its root to bind, which
 * looks up the banner, the button and the toolbar in that order. Every lookup must succeed before
 * the binding is built; the first failure throws with that view's resource name.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;

import fenvevex.mods.minecr.R;

public final class ActivityGuide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final TextView btnNext;

  /**
   * Nested binding for the titled toolbar include, made from the view under R.id.tb.
   */
  @NonNull
  public final PartToolbarTitleBinding tb;

  private ActivityGuide2Binding(@NonNull LinearLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull TextView btnNext,
      @NonNull PartToolbarTitleBinding tb) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.btnNext = btnNext;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always this layout's own root; a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuide2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view.
      PartToolbarTitleBinding binding_tb = PartToolbarTitleBinding.bind(tb);

      return new ActivityGuide2Binding((LinearLayout) rootView, appodealBannerView, btnNext,
          binding_tb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
