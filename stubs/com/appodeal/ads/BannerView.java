// Stand-in for the Appodeal SDK's banner container (the SDK is not served here). The app finds it
// as a FrameLayout, and AdMob banners are added to it too.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
