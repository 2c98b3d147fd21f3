/*
 * Holds seventy-two named int values as non-final public static fields of an abstract class, read
 * statically as DimenIds.dimenIdNN. Each value exceeds the one declared before it, so suffix order
 * and value order agree, and none repeats. Because nothing is final, a reader sees whatever the
 * field holds at run time rather than a value inlined when that reader was compiled. The range
 * 2131165281 to 2131166185 sits between the ColorIds and DrawableIds ranges without touching
 * either.
 */
package app.resources;

public abstract class DimenIds {
    /**
     * dimenId01 through dimenId05 are consecutive, 2131165281 to 2131165285; the next field jumps
     * by five to 2131165290.
     */
    public static int dimenId01 = 2131165281;
    public static int dimenId02 = 2131165282;
    public static int dimenId03 = 2131165283;
    public static int dimenId04 = 2131165284;
    public static int dimenId05 = 2131165285;
    public static int dimenId06 = 2131165290;
    public static int dimenId07 = 2131165291;
    public static int dimenId08 = 2131165293;
    public static int dimenId09 = 2131165295;
    public static int dimenId10 = 2131165298;
    public static int dimenId11 = 2131165308;
    public static int dimenId12 = 2131165323;
    public static int dimenId13 = 2131165324;
    public static int dimenId14 = 2131165330;
    public static int dimenId15 = 2131165364;
    public static int dimenId16 = 2131165365;
    public static int dimenId17 = 2131165368;
    public static int dimenId18 = 2131165369;
    public static int dimenId19 = 2131165370;
    public static int dimenId20 = 2131165373;
    public static int dimenId21 = 2131165377;
    public static int dimenId22 = 2131165379;
    public static int dimenId23 = 2131165430;
    public static int dimenId24 = 2131165432;
    public static int dimenId25 = 2131165434;
    public static int dimenId26 = 2131165435;
    /**
     * dimenId27 stands apart: 206 above dimenId26 (2131165641 minus 2131165435) and 182 below
     * dimenId28.
     */
    public static int dimenId27 = 2131165641;
    public static int dimenId28 = 2131165823;
    public static int dimenId29 = 2131165830;
    public static int dimenId30 = 2131165833;
    public static int dimenId31 = 2131165967;
    public static int dimenId32 = 2131165968;
    public static int dimenId33 = 2131165969;
    public static int dimenId34 = 2131165975;
    public static int dimenId35 = 2131165978;
    public static int dimenId36 = 2131165983;
    /**
     * dimenId37 through dimenId45 make the longest unbroken run in this table, nine values from
     * 2131165984 to 2131165992.
     */
    public static int dimenId37 = 2131165984;
    public static int dimenId38 = 2131165985;
    public static int dimenId39 = 2131165986;
    public static int dimenId40 = 2131165987;
    public static int dimenId41 = 2131165988;
    public static int dimenId42 = 2131165989;
    public static int dimenId43 = 2131165990;
    public static int dimenId44 = 2131165991;
    public static int dimenId45 = 2131165992;
    public static int dimenId46 = 2131165997;
    public static int dimenId47 = 2131165998;
    public static int dimenId48 = 2131166004;
    public static int dimenId49 = 2131166005;
    public static int dimenId50 = 2131166007;
    public static int dimenId51 = 2131166045;
    public static int dimenId52 = 2131166046;
    public static int dimenId53 = 2131166048;
    public static int dimenId54 = 2131166052;
    public static int dimenId55 = 2131166053;
    public static int dimenId56 = 2131166054;
    public static int dimenId57 = 2131166066;
    public static int dimenId58 = 2131166067;
    public static int dimenId59 = 2131166068;
    public static int dimenId60 = 2131166069;
    public static int dimenId61 = 2131166070;
    public static int dimenId62 = 2131166091;
    public static int dimenId63 = 2131166093;
    public static int dimenId64 = 2131166122;
    public static int dimenId65 = 2131166123;
    public static int dimenId66 = 2131166124;
    public static int dimenId67 = 2131166156;
    public static int dimenId68 = 2131166169;
    public static int dimenId69 = 2131166182;
    public static int dimenId70 = 2131166183;
    public static int dimenId71 = 2131166184;
    /**
     * Largest value here; the table spans 904 numbers (2131166185 minus 2131165281) yet holds only
     * 72 fields.
     */
    public static int dimenId72 = 2131166185;
}
