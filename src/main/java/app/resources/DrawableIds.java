/*
 * Holds ten mutable public static int values in an abstract class, ascending from drawableId01 =
 * 2131230856 to drawableId10 = 2131230948, with no value repeated.
 */
package app.resources;

public abstract class DrawableIds {
    public static int drawableId01 = 2131230856;
    public static int drawableId02 = 2131230902;
    public static int drawableId03 = 2131230904;
    public static int drawableId04 = 2131230912;
    public static int drawableId05 = 2131230913;
    public static int drawableId06 = 2131230914;
    public static int drawableId07 = 2131230923;
    public static int drawableId08 = 2131230926;
    public static int drawableId09 = 2131230932;
    public static int drawableId10 = 2131230948;
}
