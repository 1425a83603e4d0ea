/*
 * Top-level Gson model of the response: the list of mods under data and the config object, either
 * null if absent.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("data")
    @Expose
    private List<Mod> data = null;
    @SerializedName("config")
    @Expose
    private Config config;

    public Config getConfig() {
        return config;
    }

    public List<Mod> getData() {
        return data;
    }

}
