package fenvevex.mods.minecr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import fenvevex.mods.minecr.model.Data;

/**
 * The whole server answer, kept as JSON so that every screen reads the same catalogue and config.
 */
public class DataPreferences {

    private static final String SERVER_DATA = "server_data";

    public static void setServerData(Context context, Data data) {
        preferences(context).edit().putString(SERVER_DATA, new Gson().toJson(data)).apply();
    }

    /**
     * Null until the catalogue has been loaded once.
     */
    public static Data getData(Context context) {
        return new Gson().fromJson(preferences(context).getString(SERVER_DATA, null), Data.class);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

}
