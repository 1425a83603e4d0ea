/*
 * Gson model for the app settings. It gathers the provider sections, a percentage, a mediation
 * string, a loading duration and the more-apps entries with their link. Every field is filled from
 * its JSON key and stays null when that key is absent.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {

    @SerializedName("admob")
    @Expose
    private Admob admob;
    @SerializedName("appmetrica")
    @Expose
    private Appmetrica appmetrica;
    @SerializedName("appodeal")
    @Expose
    private Appodeal appodeal;
    /**
     * Boxed, so a missing value reads as null and callers that unbox must check first; this is the
     * only field with a setter, so it can change after parsing.
     */
    @SerializedName("appodeal_percentage")
    @Expose
    private Double appodealPercentage;
    @SerializedName("force_mediation")
    @Expose
    private String forceMediation;
    /**
     * Also boxed, so it needs the same null check before use as an int.
     */
    @SerializedName("loading_duration")
    @Expose
    private Integer loadingDuration;
    @SerializedName("more_apps")
    @Expose
    private List<MoreApp> moreApps = null;
    @SerializedName("more_apps_link")
    @Expose
    private String moreAppsLink;


    public Admob getAdmob() {
        return admob;
    }

    public Appmetrica getAppmetrica() {
        return appmetrica;
    }

    public Appodeal getAppodeal() {
        return appodeal;
    }

    public Double getAppodealPercentage() {
        return appodealPercentage;
    }

    public void setAppodealPercentage(Double appodealPercentage) {
        this.appodealPercentage = appodealPercentage;
    }

    public String getForceMediation() {
        return forceMediation;
    }

    public Integer getLoadingDuration() {
        return loadingDuration;
    }

    public List<MoreApp> getMoreApps() {
        return moreApps;
    }

    public String getMoreAppsLink() {
        return moreAppsLink;
    }

}
