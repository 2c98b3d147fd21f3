/*
 * Holds ninety-six named int values as public static fields of an abstract class, read statically
 * as AttrIds.attrIdNN without any instance. The fields are not final, so they are not compile-time
 * constants: every read fetches the field's current value at run time, no caller gets a copy
 * inlined, and none can serve as a switch case label. Declaration order matches numeric order,
 * each value larger than the one before, and no two fields share a value. The whole range,
 * 2130968638 to 2130970064, lies below every value in the other eight tables.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new and serves only as a holder for the static
 * fields below.
 */
public abstract class AttrIds {
    /**
     * Smallest value in the table; the suffixes 01 to 96 follow ascending value order.
     */
    public static int attrId01 = 2130968638;
    public static int attrId02 = 2130968678;
    /**
     * attrId03 through attrId06 form a run of consecutive values, 2130968714 to 2130968717.
     */
    public static int attrId03 = 2130968714;
    public static int attrId04 = 2130968715;
    public static int attrId05 = 2130968716;
    public static int attrId06 = 2130968717;
    public static int attrId07 = 2130968802;
    public static int attrId08 = 2130968836;
    public static int attrId09 = 2130968837;
    public static int attrId10 = 2130968838;
    public static int attrId11 = 2130968839;
    public static int attrId12 = 2130968852;
    public static int attrId13 = 2130968853;
    public static int attrId14 = 2130968857;
    public static int attrId15 = 2130968858;
    public static int attrId16 = 2130968859;
    public static int attrId17 = 2130968860;
    public static int attrId18 = 2130968861;
    public static int attrId19 = 2130968862;
    /**
     * attrId20 through attrId32 form the longest consecutive run in the table, thirteen values
     * from 2130968864 to 2130968876.
     */
    public static int attrId20 = 2130968864;
    public static int attrId21 = 2130968865;
    public static int attrId22 = 2130968866;
    public static int attrId23 = 2130968867;
    public static int attrId24 = 2130968868;
    public static int attrId25 = 2130968869;
    public static int attrId26 = 2130968870;
    public static int attrId27 = 2130968871;
    public static int attrId28 = 2130968872;
    public static int attrId29 = 2130968873;
    public static int attrId30 = 2130968874;
    public static int attrId31 = 2130968875;
    public static int attrId32 = 2130968876;
    public static int attrId33 = 2130968878;
    public static int attrId34 = 2130968880;
    public static int attrId35 = 2130968881;
    public static int attrId36 = 2130968882;
    public static int attrId37 = 2130968884;
    public static int attrId38 = 2130968885;
    public static int attrId39 = 2130968886;
    public static int attrId40 = 2130968887;
    public static int attrId41 = 2130968888;
    public static int attrId42 = 2130968890;
    public static int attrId43 = 2130968891;
    public static int attrId44 = 2130968892;
    public static int attrId45 = 2130968893;
    public static int attrId46 = 2130968894;
    public static int attrId47 = 2130968895;
    public static int attrId48 = 2130968896;
    public static int attrId49 = 2130968897;
    public static int attrId50 = 2130968898;
    public static int attrId51 = 2130968899;
    public static int attrId52 = 2130968901;
    public static int attrId53 = 2130968902;
    public static int attrId54 = 2130968903;
    public static int attrId55 = 2130968904;
    public static int attrId56 = 2130968958;
    /**
     * A gap of 119 separates this field from attrId56 (2130969077 minus 2130968958).
     */
    public static int attrId57 = 2130969077;
    public static int attrId58 = 2130969078;
    public static int attrId59 = 2130969079;
    public static int attrId60 = 2130969084;
    public static int attrId61 = 2130969290;
    public static int attrId62 = 2130969291;
    public static int attrId63 = 2130969307;
    public static int attrId64 = 2130969451;
    public static int attrId65 = 2130969452;
    public static int attrId66 = 2130969466;
    public static int attrId67 = 2130969474;
    public static int attrId68 = 2130969477;
    public static int attrId69 = 2130969487;
    public static int attrId70 = 2130969494;
    public static int attrId71 = 2130969517;
    public static int attrId72 = 2130969531;
    public static int attrId73 = 2130969535;
    public static int attrId74 = 2130969537;
    public static int attrId75 = 2130969539;
    public static int attrId76 = 2130969540;
    public static int attrId77 = 2130969541;
    public static int attrId78 = 2130969546;
    public static int attrId79 = 2130969547;
    public static int attrId80 = 2130969549;
    public static int attrId81 = 2130969550;
    public static int attrId82 = 2130969553;
    public static int attrId83 = 2130969569;
    public static int attrId84 = 2130969586;
    public static int attrId85 = 2130969711;
    public static int attrId86 = 2130969722;
    public static int attrId87 = 2130969757;
    public static int attrId88 = 2130969792;
    public static int attrId89 = 2130969793;
    public static int attrId90 = 2130969795;
    public static int attrId91 = 2130969796;
    public static int attrId92 = 2130969797;
    public static int attrId93 = 2130969798;
    public static int attrId94 = 2130969899;
    public static int attrId95 = 2130969933;
    /**
     * Largest value in the table, 1426 above attrId01 (2130970064 minus 2130968638); with only 96
     * fields, most numbers in that span have no field here.
     */
    public static int attrId96 = 2130970064;
}
