/*
 * Five toolbar states, each a plain tag with no data.
 */
package fenvevex.mods.minecr.enums;

public enum ToolbarState {

    ABOUT,
    MORE,
    HOME,
    BOOKMARKS,
    GUIDE

}
