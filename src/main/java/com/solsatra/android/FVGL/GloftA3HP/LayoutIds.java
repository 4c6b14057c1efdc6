/*
 * Holds fifty-six int codes as hex compile-time constants, with nothing else but an empty
 * constructor. Each field is a static final int set from a literal, so Java copies the number into
 * every class that reads it. A changed value here reaches those classes only when they are
 * recompiled as well.
 */
package com.solsatra.android.FVGL.GloftA3HP;

public final class LayoutIds
{

    /**
     * The uppercase names follow straight after the lowercase run. layoutIdz is 0x7f030019 and
     * layoutIdA is 0x7f03001a, and each next letter adds one, up to layoutIdZ at 0x7f030033.
     */
    public static final int layoutIdA = 0x7f03001a;
    public static final int layoutIdB = 0x7f03001b;
    public static final int layoutIdC = 0x7f03001c;
    public static final int layoutIdD = 0x7f03001d;
    public static final int layoutIdE = 0x7f03001e;
    public static final int layoutIdF = 0x7f03001f;
    public static final int layoutIdG = 0x7f030020;
    public static final int layoutIdH = 0x7f030021;
    public static final int layoutIdI = 0x7f030022;
    public static final int layoutIdJ = 0x7f030023;
    public static final int layoutIdK = 0x7f030024;
    public static final int layoutIdL = 0x7f030025;
    public static final int layoutIdM = 0x7f030026;
    public static final int layoutIdN = 0x7f030027;
    public static final int layoutIdO = 0x7f030028;
    public static final int layoutIdP = 0x7f030029;
    public static final int layoutIdQ = 0x7f03002a;
    public static final int layoutIdR = 0x7f03002b;
    public static final int layoutIdS = 0x7f03002c;
    public static final int layoutIdT = 0x7f03002d;
    public static final int layoutIdU = 0x7f03002e;
    public static final int layoutIdV = 0x7f03002f;
    public static final int layoutIdW = 0x7f030030;
    public static final int layoutIdX = 0x7f030031;
    public static final int layoutIdY = 0x7f030032;
    public static final int layoutIdZ = 0x7f030033;
    /**
     * The lowercase single-letter names start the run at 0x7f030000 and step by one in letter
     * order. That makes layoutIdz, 25 letters on, 0x7f030019.
     */
    public static final int layoutIda = 0x7f030000;
    /**
     * The two-letter names continue after layoutIdZ, so aa through ad hold 0x7f030034 to
     * 0x7f030037. Taken together, the 56 fields cover 0x7f030000 to 0x7f030037 with no gap and no
     * repeat.
     */
    public static final int layoutIdaa = 0x7f030034;
    public static final int layoutIdab = 0x7f030035;
    public static final int layoutIdac = 0x7f030036;
    public static final int layoutIdad = 0x7f030037;
    public static final int layoutIdb = 0x7f030001;
    public static final int layoutIdc = 0x7f030002;
    public static final int layoutIdd = 0x7f030003;
    public static final int layoutIde = 0x7f030004;
    public static final int layoutIdf = 0x7f030005;
    public static final int layoutIdg = 0x7f030006;
    public static final int layoutIdh = 0x7f030007;
    public static final int layoutIdi = 0x7f030008;
    public static final int layoutIdj = 0x7f030009;
    public static final int layoutIdk = 0x7f03000a;
    public static final int layoutIdl = 0x7f03000b;
    public static final int layoutIdm = 0x7f03000c;
    public static final int layoutIdn = 0x7f03000d;
    public static final int layoutIdo = 0x7f03000e;
    public static final int layoutIdp = 0x7f03000f;
    public static final int layoutIdq = 0x7f030010;
    public static final int layoutIdr = 0x7f030011;
    public static final int layoutIds = 0x7f030012;
    public static final int layoutIdt = 0x7f030013;
    public static final int layoutIdu = 0x7f030014;
    public static final int layoutIdv = 0x7f030015;
    public static final int layoutIdw = 0x7f030016;
    public static final int layoutIdx = 0x7f030017;
    public static final int layoutIdy = 0x7f030018;
    public static final int layoutIdz = 0x7f030019;

    /**
     * Every field is static, so reads go through the class name, and an instance made with this
     * constructor carries nothing.
     */
    public LayoutIds()
    {
    }
}
