/*
 * Holds fifty named int constants that other code reads directly by class name; the class declares
 * no methods, state or call order. The values run without a gap or a repeat from 2130771968
 * (attrIdK) to 2130772017 (attrIdC), and declaration order does not follow value order. Each field
 * is a compile-time constant, so javac copies its value into every class that reads it, and a
 * changed value reaches those classes only when they are recompiled.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Attribute IDs
 *
 */
public final class AttrIds {
	
  /**
   * attrIdA and attrIda are separate fields because Java names are case-sensitive; they hold
   * 2130772014 and 2130771986.
   */
  public static final int attrIdA = 2130772014;
  public static final int attrIdB = 2130772012;
  public static final int attrIdC = 2130772017;
  public static final int attrIdD = 2130772016;
  public static final int attrIdE = 2130772011;
  public static final int attrIdF = 2130771975;
  public static final int attrIdG = 2130771984;
  public static final int attrIdH = 2130771976;
  public static final int attrIdI = 2130771977;
  public static final int attrIdJ = 2130771978;
  /**
   * attrIdK holds the lowest value in the class, 2130771968, with attrIdq at 2130771969 and
   * attrIdM at 2130771970 next.
   */
  public static final int attrIdK = 2130771968;
  public static final int attrIdL = 2130771979;
  public static final int attrIdM = 2130771970;
  public static final int attrIdN = 2130772003;
  public static final int attrIdO = 2130771973;
  public static final int attrIdP = 2130771971;
  public static final int attrIdQ = 2130771995;
  public static final int attrIdR = 2130771996;
  public static final int attrIdS = 2130771997;
  public static final int attrIdT = 2130771998;
  public static final int attrIdU = 2130771999;
  public static final int attrIdV = 2130772000;
  public static final int attrIdW = 2130772001;
  public static final int attrIdX = 2130772002;
  public static final int attrIda = 2130771986;
  public static final int attrIdb = 2130771987;
  public static final int attrIdc = 2130771988;
  public static final int attrIdd = 2130772010;
  public static final int attrIde = 2130772007;
  public static final int attrIdf = 2130772009;
  public static final int attrIdg = 2130772008;
  public static final int attrIdh = 2130771990;
  public static final int attrIdi = 2130771991;
  public static final int attrIdj = 2130771992;
  public static final int attrIdk = 2130771993;
  public static final int attrIdl = 2130771994;
  public static final int attrIdm = 2130771980;
  public static final int attrIdn = 2130771974;
  public static final int attrIdo = 2130771972;
  public static final int attrIdp = 2130772004;
  public static final int attrIdq = 2130771969;
  public static final int attrIdr = 2130771981;
  public static final int attrIds = 2130772006;
  public static final int attrIdt = 2130772005;
  public static final int attrIdu = 2130771985;
  public static final int attrIdv = 2130771982;
  public static final int attrIdw = 2130771983;
  public static final int attrIdx = 2130771989;
  public static final int attrIdy = 2130772013;
  /**
   * attrIdz is 2130772015; because the fifty values fill every number from 2130771968 to
   * 2130772017, any new value inside that span would repeat one already in use.
   */
  public static final int attrIdz = 2130772015;
  
}
