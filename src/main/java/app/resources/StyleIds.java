/*
 * Holds thirty-four named int values as non-final public static fields of an abstract class,
 * ascending with the suffix and free of duplicates. These are the highest values of the nine
 * tables, 2131951950 to 2131952881, so none of them equals a value in any other table.
 */
package app.resources;

public abstract class StyleIds {
    public static int styleId01 = 2131951950;
    public static int styleId02 = 2131952030;
    public static int styleId03 = 2131952131;
    public static int styleId04 = 2131952202;
    public static int styleId05 = 2131952208;
    public static int styleId06 = 2131952259;
    public static int styleId07 = 2131952265;
    public static int styleId08 = 2131952271;
    public static int styleId09 = 2131952279;
    public static int styleId10 = 2131952281;
    public static int styleId11 = 2131952285;
    public static int styleId12 = 2131952287;
    public static int styleId13 = 2131952293;
    /**
     * The largest gap in this table comes before styleId14: 2131952549 minus 2131952293 is 256;
     * styleId14 through styleId17 then run consecutively from 2131952549 to 2131952552.
     */
    public static int styleId14 = 2131952549;
    public static int styleId15 = 2131952550;
    public static int styleId16 = 2131952551;
    public static int styleId17 = 2131952552;
    public static int styleId18 = 2131952558;
    public static int styleId19 = 2131952559;
    public static int styleId20 = 2131952576;
    public static int styleId21 = 2131952673;
    public static int styleId22 = 2131952726;
    public static int styleId23 = 2131952772;
    public static int styleId24 = 2131952773;
    public static int styleId25 = 2131952781;
    public static int styleId26 = 2131952795;
    public static int styleId27 = 2131952805;
    public static int styleId28 = 2131952806;
    public static int styleId29 = 2131952809;
    public static int styleId30 = 2131952813;
    public static int styleId31 = 2131952814;
    public static int styleId32 = 2131952838;
    public static int styleId33 = 2131952873;
    public static int styleId34 = 2131952881;
}
