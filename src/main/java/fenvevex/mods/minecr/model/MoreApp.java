/*
 * Gson model for one more_apps entry: a bundle string and an icon string, each null when missing.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreApp {

    @SerializedName("bundle")
    @Expose
    private String bundle;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getBundle() {
        return bundle;
    }

    public String getIcon() {
        return icon;
    }

}
