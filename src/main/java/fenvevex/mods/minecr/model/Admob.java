/*
 * Gson model for the AdMob settings: an app id string and a nested placements object, each null
 * when its JSON key is absent.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admob {

    @SerializedName("app_id")
    @Expose
    private String appId;
    @SerializedName("placements")
    @Expose
    private Placements placements;

    public String getAppId() {
        return appId;
    }

    public Placements getPlacements() {
        return placements;
    }

}
