package fenvevex.mods.minecr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of the mod that the user opened last; the mod screens read it back.
 */
public class ThisModIdPreferences {

    private static final String THIS_MOD_ID = "this_mod_id";

    public static int getThisModId(Context context) {
        return preferences(context).getInt(THIS_MOD_ID, -1);
    }

    public static void setThisModId(Context context, int id) {
        preferences(context).edit().putInt(THIS_MOD_ID, id).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("this_mod", Context.MODE_PRIVATE);
    }

}
