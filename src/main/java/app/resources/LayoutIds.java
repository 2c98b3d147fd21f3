/*
 * Holds twenty-two named int values as non-final public static fields of an abstract class; each
 * is larger than the one declared before it.
 */
package app.resources;

public abstract class LayoutIds {
    /**
     * layoutId01 and layoutId02 are adjacent values; layoutId03 through layoutId05 form another
     * run, 2131492911 to 2131492913.
     */
    public static int layoutId01 = 2131492899;
    public static int layoutId02 = 2131492900;
    public static int layoutId03 = 2131492911;
    public static int layoutId04 = 2131492912;
    public static int layoutId05 = 2131492913;
    public static int layoutId06 = 2131492923;
    public static int layoutId07 = 2131492924;
    public static int layoutId08 = 2131492931;
    public static int layoutId09 = 2131492932;
    public static int layoutId10 = 2131492933;
    public static int layoutId11 = 2131492935;
    public static int layoutId12 = 2131492936;
    public static int layoutId13 = 2131492937;
    public static int layoutId14 = 2131492946;
    public static int layoutId15 = 2131492947;
    public static int layoutId16 = 2131492948;
    public static int layoutId17 = 2131492950;
    public static int layoutId18 = 2131492952;
    public static int layoutId19 = 2131492955;
    public static int layoutId20 = 2131492956;
    public static int layoutId21 = 2131492961;
    /**
     * Largest value, 63 above layoutId01.
     */
    public static int layoutId22 = 2131492962;
}
