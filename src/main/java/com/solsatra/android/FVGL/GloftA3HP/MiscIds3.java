package com.solsatra.android.FVGL.GloftA3HP;

// Resource ids, each named after its hexadecimal value.
public final class MiscIds3
{
  /**
   * Type byte 0x05 gives the base 2131034112, and entry 1 adds one.
   */
  public static final int ID_7F050000 = 2131034112;
  public static final int ID_7F050001 = 2131034113;
}
