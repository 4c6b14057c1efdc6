/*
 * Holds eleven named int constants that fill 2131427328 (viewIdA) to 2131427338 (viewIdH) without
 * a gap or a repeat; as compile-time constants they are inlined by javac into every class that
 * reads them.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * View IDs
 *
 */
public final class ViewIds {
	
  public static final int viewIdA = 2131427328;
  public static final int viewIdB = 2131427334;
  public static final int viewIdC = 2131427335;
  public static final int viewIdD = 2131427336;
  public static final int viewIdE = 2131427329;
  public static final int viewIdF = 2131427337;
  public static final int viewIdG = 2131427330;
  public static final int viewIdH = 2131427338;
  public static final int viewIdI = 2131427331;
  public static final int viewIdJ = 2131427332;
  public static final int viewIdK = 2131427333;
  
}
