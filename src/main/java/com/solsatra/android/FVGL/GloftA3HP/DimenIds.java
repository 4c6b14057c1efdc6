/*
 * Holds nine int codes as compile-time constants. The class has no state and no behavior, so other
 * classes only read the values and no call order applies.
 */
package com.solsatra.android.FVGL.GloftA3HP;

public final class DimenIds
{

    public static final int dimenIda = 2131361792;
    public static final int dimenIdb = 2131361793;
    public static final int dimenIdc = 2131361794;
    /**
     * From dimenIdd on, name order and value order differ: dimenIdd is 2131361797 but dimenIde is
     * 2131361795. The nine fields still fill 2131361792 to 2131361800 (0x7f0a0000 to 0x7f0a0008)
     * with one value each.
     */
    public static final int dimenIdd = 2131361797;
    public static final int dimenIde = 2131361795;
    public static final int dimenIdf = 2131361796;
    public static final int dimenIdg = 2131361799;
    public static final int dimenIdh = 2131361800;
    public static final int dimenIdi = 2131361798;

    public DimenIds()
    {
    }
}
