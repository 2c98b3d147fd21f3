/*
 * Holds fifty-six named int values as non-final public static fields of an abstract class, read
 * statically as ViewIds.viewIdNN. Each value exceeds the one before it, so suffix order is value
 * order, and no two fields match. Not being final, every field is read at run time, and assigning
 * one anywhere changes what all later readers see. The range 2131296395 to 2131296848 lies above
 * DrawableIds and below IntegerIds.
 */
package app.resources;

public abstract class ViewIds {
    public static int viewId01 = 2131296395;
    public static int viewId02 = 2131296406;
    public static int viewId03 = 2131296408;
    public static int viewId04 = 2131296418;
    public static int viewId05 = 2131296421;
    public static int viewId06 = 2131296426;
    public static int viewId07 = 2131296443;
    public static int viewId08 = 2131296445;
    public static int viewId09 = 2131296446;
    /**
     * viewId10 at 2131296509 sits 63 above viewId09, and viewId11 another 34 above it, breaking
     * the denser clusters around them.
     */
    public static int viewId10 = 2131296509;
    public static int viewId11 = 2131296543;
    public static int viewId12 = 2131296576;
    public static int viewId13 = 2131296577;
    public static int viewId14 = 2131296578;
    public static int viewId15 = 2131296581;
    public static int viewId16 = 2131296583;
    public static int viewId17 = 2131296584;
    public static int viewId18 = 2131296586;
    public static int viewId19 = 2131296593;
    public static int viewId20 = 2131296599;
    public static int viewId21 = 2131296601;
    public static int viewId22 = 2131296602;
    public static int viewId23 = 2131296603;
    public static int viewId24 = 2131296604;
    public static int viewId25 = 2131296606;
    public static int viewId26 = 2131296607;
    public static int viewId27 = 2131296608;
    public static int viewId28 = 2131296609;
    public static int viewId29 = 2131296610;
    public static int viewId30 = 2131296613;
    public static int viewId31 = 2131296620;
    public static int viewId32 = 2131296622;
    public static int viewId33 = 2131296626;
    public static int viewId34 = 2131296629;
    /**
     * viewId34 through viewId41 make the longest consecutive run here, eight values from
     * 2131296629 to 2131296636.
     */
    public static int viewId35 = 2131296630;
    public static int viewId36 = 2131296631;
    public static int viewId37 = 2131296632;
    public static int viewId38 = 2131296633;
    public static int viewId39 = 2131296634;
    public static int viewId40 = 2131296635;
    public static int viewId41 = 2131296636;
    public static int viewId42 = 2131296638;
    /**
     * viewId43 jumps 105 past viewId42 (2131296743 minus 2131296638).
     */
    public static int viewId43 = 2131296743;
    public static int viewId44 = 2131296754;
    public static int viewId45 = 2131296755;
    public static int viewId46 = 2131296808;
    public static int viewId47 = 2131296809;
    public static int viewId48 = 2131296811;
    public static int viewId49 = 2131296812;
    public static int viewId50 = 2131296813;
    public static int viewId51 = 2131296814;
    public static int viewId52 = 2131296815;
    public static int viewId53 = 2131296816;
    public static int viewId54 = 2131296826;
    public static int viewId55 = 2131296840;
    public static int viewId56 = 2131296848;
}
