/*
 * Holds 68 named int constants that callers read by class name; the class declares no methods or
 * shared state. The values fill 2131099648 (stringIdZ) to 2131099715 (stringIdao) with no gap or
 * repeat, in an order unrelated to the names. Being compile-time constants, they are inlined by
 * javac into reading classes, so a changed value needs those classes recompiled.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * String IDs
 *
 */
public final class StringIds {
	
  /**
   * The uppercase names other than Z hold 2131099685 (stringIdA) to 2131099711 (stringIdQ).
   * stringIdA, stringIdz at 2131099686 and stringIdB at 2131099687 show how uppercase and
   * lowercase names interleave.
   */
  public static final int stringIdA = 2131099685;
  public static final int stringIdB = 2131099687;
  public static final int stringIdC = 2131099688;
  public static final int stringIdD = 2131099697;
  public static final int stringIdE = 2131099694;
  public static final int stringIdF = 2131099698;
  public static final int stringIdG = 2131099692;
  public static final int stringIdH = 2131099695;
  public static final int stringIdI = 2131099696;
  public static final int stringIdJ = 2131099693;
  public static final int stringIdK = 2131099691;
  public static final int stringIdL = 2131099690;
  public static final int stringIdM = 2131099703;
  public static final int stringIdN = 2131099702;
  public static final int stringIdO = 2131099699;
  public static final int stringIdP = 2131099709;
  public static final int stringIdQ = 2131099711;
  public static final int stringIdR = 2131099710;
  public static final int stringIdS = 2131099707;
  public static final int stringIdT = 2131099700;
  public static final int stringIdU = 2131099706;
  public static final int stringIdV = 2131099708;
  public static final int stringIdW = 2131099704;
  public static final int stringIdX = 2131099701;
  public static final int stringIdY = 2131099705;
  /**
   * stringIdZ holds the lowest value, 2131099648, far below the other uppercase names; stringIdap
   * (2131099649) and stringIda (2131099650) follow it.
   */
  public static final int stringIdZ = 2131099648;
  public static final int stringIda = 2131099650;
  /**
   * The two-letter names aa to am sit at 2131099668 to 2131099680, between values of the single
   * lowercase names, while stringIdan and stringIdao take the two highest values, 2131099714 and
   * 2131099715.
   */
  public static final int stringIdaa = 2131099673;
  public static final int stringIdab = 2131099668;
  public static final int stringIdac = 2131099674;
  public static final int stringIdad = 2131099670;
  public static final int stringIdae = 2131099669;
  public static final int stringIdaf = 2131099672;
  public static final int stringIdag = 2131099671;
  public static final int stringIdah = 2131099678;
  public static final int stringIdai = 2131099677;
  public static final int stringIdaj = 2131099676;
  public static final int stringIdak = 2131099675;
  public static final int stringIdal = 2131099679;
  public static final int stringIdam = 2131099680;
  public static final int stringIdan = 2131099714;
  public static final int stringIdao = 2131099715;
  public static final int stringIdap = 2131099649;
  public static final int stringIdb = 2131099653;
  public static final int stringIdc = 2131099657;
  public static final int stringIdd = 2131099651;
  public static final int stringIde = 2131099652;
  public static final int stringIdf = 2131099655;
  public static final int stringIdg = 2131099654;
  public static final int stringIdh = 2131099656;
  public static final int stringIdi = 2131099667;
  public static final int stringIdj = 2131099658;
  public static final int stringIdk = 2131099660;
  public static final int stringIdl = 2131099661;
  public static final int stringIdm = 2131099659;
  public static final int stringIdn = 2131099666;
  public static final int stringIdo = 2131099662;
  public static final int stringIdp = 2131099664;
  public static final int stringIdq = 2131099665;
  public static final int stringIdr = 2131099663;
  /**
   * stringIds is 2131099712, just past stringIdQ (2131099711); its name differs from the class
   * name StringIds only in letter case, which Java keeps apart.
   */
  public static final int stringIds = 2131099712;
  public static final int stringIdt = 2131099713;
  public static final int stringIdu = 2131099682;
  public static final int stringIdv = 2131099683;
  public static final int stringIdw = 2131099684;
  public static final int stringIdx = 2131099681;
  public static final int stringIdy = 2131099689;
  public static final int stringIdz = 2131099686;
  
}
