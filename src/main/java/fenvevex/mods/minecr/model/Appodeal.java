/*
 * Gson model for the Appodeal settings: a key string and a list of disabled network names, each
 * null when its JSON key is missing.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Appodeal {

    @SerializedName("disabled_networks")
    @Expose
    private List<String> disabledNetworks = null;
    @SerializedName("key")
    @Expose
    private String key;

    public List<String> getDisabledNetworks() {
        return disabledNetworks;
    }

    public String getKey() {
        return key;
    }

}
