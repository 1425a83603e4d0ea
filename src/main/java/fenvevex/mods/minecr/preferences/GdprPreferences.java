package fenvevex.mods.minecr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choice on personalised ads. Until one is stored, the age gate and the consent step
 * are shown.
 */
public class GdprPreferences {

    private static final String IS_PERSONALIZE = "is_personalize";

    public static boolean isGdprShow(Context context) {
        return !preferences(context).contains(IS_PERSONALIZE);
    }

    public static boolean isPersonalize(Context context) {
        return preferences(context).getBoolean(IS_PERSONALIZE, false);
    }

    public static void setIsPersonalize(Context context, boolean isPersonalize) {
        preferences(context).edit().putBoolean(IS_PERSONALIZE, isPersonalize).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("gdpr", Context.MODE_PRIVATE);
    }

}
