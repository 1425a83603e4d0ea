/*
 * Gson model for the AdMob placements: banner and interstitial strings, read only through getters
 * and null when absent.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Placements {

    @SerializedName("banner")
    @Expose
    private String banner;
    @SerializedName("interstitial")
    @Expose
    private String interstitial;

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

}
