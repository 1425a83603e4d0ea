/*
 * Wraps the activity_load layout, which exposes no child views, only its RelativeLayout root.
 * inflate builds the view tree, and bind just checks and casts the root, so no id lookup can fail
 * here.
 */
package fenvevex.mods.minecr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fenvevex.mods.minecr.R;

public final class ActivityLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLoadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadBinding bind(@NonNull View rootView) {
    // The null check is explicit because no findViewById call on rootView would expose a null
    // root; without it, the cast would pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLoadBinding((RelativeLayout) rootView);
  }
}
