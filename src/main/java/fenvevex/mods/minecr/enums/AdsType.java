/*
 * Three ad-provider choices; NULL is a constant, not Java null.
 */
package fenvevex.mods.minecr.enums;

public enum AdsType {

    NULL,
    APPODEAL,
    ADMOB

}
