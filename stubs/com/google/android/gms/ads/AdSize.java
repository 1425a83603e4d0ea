// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served here).
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Full width, height chosen by the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
