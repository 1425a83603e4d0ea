/*
 * Saves the ad network under its constant's name in the "ads" file, so renaming an AdsType
 * constant would stop older saved values from being read back.
 */
package fenvevex.mods.minecr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import fenvevex.mods.minecr.enums.AdsType;

/**
 * The ad network drawn for this user; AdsType.NULL when none is saved.
 */
public class AdsPreferences {

    private static final String ADS_TYPE = "ads_type";

    public static AdsType getAdsType(Context context) {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant.
        return AdsType.valueOf(preferences(context).getString(ADS_TYPE, AdsType.NULL.name()));
    }

    public static void setAdsType(Context context, AdsType adsType) {
        preferences(context).edit().putString(ADS_TYPE, adsType.name()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

}
