package fenvevex.mods.minecr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the age gate found the user to be under 13; false until it has been answered.
 */
public class ChildPreferences {

    private static final String IS_CHILD = "is_child";

    public static boolean isChild(Context context) {
        return preferences(context).getBoolean(IS_CHILD, false);
    }

    public static void setIsChild(Context context, boolean isChild) {
        preferences(context).edit().putBoolean(IS_CHILD, isChild).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("child", Context.MODE_PRIVATE);
    }

}
