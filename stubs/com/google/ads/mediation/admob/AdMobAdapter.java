// Stand-in for Google Mobile Ads' AdMob adapter (play-services-ads is not served here): only the
// class that names the network extras of an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
