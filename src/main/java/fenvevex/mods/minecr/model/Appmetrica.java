/*
 * Gson model holding one key string, left null when the JSON omits key.
 */
package fenvevex.mods.minecr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Appmetrica {

    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

}
