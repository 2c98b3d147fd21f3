/*
 * Holds thirty-two named int values as non-final public static fields of an abstract class, read
 * as StringIds.stringIdNN; values rise with the suffix and none repeats. Since the fields are not
 * final they are not constant expressions and cannot appear as switch case labels.
 */
package app.resources;

public abstract class StringIds {
    public static int stringId01 = 2131886114;
    public static int stringId02 = 2131886115;
    public static int stringId03 = 2131886116;
    public static int stringId04 = 2131886162;
    public static int stringId05 = 2131886163;
    public static int stringId06 = 2131886164;
    public static int stringId07 = 2131886165;
    public static int stringId08 = 2131886177;
    public static int stringId09 = 2131886180;
    public static int stringId10 = 2131886208;
    public static int stringId11 = 2131886210;
    public static int stringId12 = 2131886323;
    public static int stringId13 = 2131886334;
    public static int stringId14 = 2131886335;
    public static int stringId15 = 2131886336;
    public static int stringId16 = 2131886337;
    public static int stringId17 = 2131886338;
    public static int stringId18 = 2131886339;
    public static int stringId19 = 2131886350;
    public static int stringId20 = 2131886351;
    public static int stringId21 = 2131886356;
    public static int stringId22 = 2131886357;
    public static int stringId23 = 2131886365;
    /**
     * stringId24 through stringId30 form the longest consecutive run here, seven values from
     * 2131886372 to 2131886378.
     */
    public static int stringId24 = 2131886372;
    public static int stringId25 = 2131886373;
    public static int stringId26 = 2131886374;
    public static int stringId27 = 2131886375;
    public static int stringId28 = 2131886376;
    public static int stringId29 = 2131886377;
    public static int stringId30 = 2131886378;
    public static int stringId31 = 2131886393;
    /**
     * Largest value, 299 above stringId01.
     */
    public static int stringId32 = 2131886413;
}
