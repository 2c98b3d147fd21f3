/*
 * Holds six mutable public static int values, ascending from colorId1 through colorId6, with no
 * duplicates.
 */
package app.resources;

public abstract class ColorIds {
    public static int colorId1 = 2131099731;
    public static int colorId2 = 2131100525;
    public static int colorId3 = 2131100550;
    public static int colorId4 = 2131100577;
    public static int colorId5 = 2131100578;
    public static int colorId6 = 2131100581;
}
