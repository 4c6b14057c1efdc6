/*
 * Holds eight int compile-time constants, stringIda to stringIdh, that step by one in letter order
 * from 0x7f050000 to 0x7f050007.
 */
package com.solsatra.android.FVGL.GloftA3HP;

public final class StringIds2
{

    public static final int stringIda = 0x7f050000;
    public static final int stringIdb = 0x7f050001;
    public static final int stringIdc = 0x7f050002;
    public static final int stringIdd = 0x7f050003;
    public static final int stringIde = 0x7f050004;
    public static final int stringIdf = 0x7f050005;
    public static final int stringIdg = 0x7f050006;
    public static final int stringIdh = 0x7f050007;

    public StringIds2()
    {
    }
}
