/*
 * Gives each tab its position among the six pager pages, 0 to 5, in the same order Spark builds
 * its page array, so an index picks the matching page.
 */
package app.menu;

/**
 * Each tab's pager index, in the tab bar's order
 */
public class TabIndex {
    public static final int menu = 0;
    public static final int vod = 1;
    public static final int history = 2;
    public static final int apps = 3;
    public static final int settings = 4;
    public static final int user = 5;

    /** Preference key of the stored lock value */
    public static final String lockKey = "lock";
}
