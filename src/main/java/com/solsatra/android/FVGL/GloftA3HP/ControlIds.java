/*
 * Holds 152 named int constants that callers read by class name; the class declares no methods or
 * shared state. Together they fill 2131296256 (controlIdh) to 2131296407 (controlIdbf) with no gap
 * and no repeat, so each value belongs to exactly one field. Declaration order does not track
 * value order, and this range does not overlap those in AttrIds, DrawableIds, StringIds or
 * ViewIds. Each field is a compile-time constant that javac inlines into reading classes, so those
 * classes need recompiling when a value changes.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Control IDs
 *
 */
public final class ControlIds {
	
  /**
   * The single uppercase names hold scattered values from 2131296269 (controlIdG) to 2131296319
   * (controlIdZ); controlIdA, for example, is 2131296287, which is 31 above the lowest value in
   * the class.
   */
  public static final int controlIdA = 2131296287;
  public static final int controlIdB = 2131296284;
  public static final int controlIdC = 2131296288;
  public static final int controlIdD = 2131296290;
  public static final int controlIdE = 2131296291;
  public static final int controlIdF = 2131296289;
  public static final int controlIdG = 2131296269;
  public static final int controlIdH = 2131296272;
  public static final int controlIdI = 2131296273;
  public static final int controlIdJ = 2131296274;
  public static final int controlIdK = 2131296271;
  public static final int controlIdL = 2131296270;
  public static final int controlIdM = 2131296300;
  public static final int controlIdN = 2131296307;
  public static final int controlIdO = 2131296308;
  public static final int controlIdP = 2131296309;
  public static final int controlIdQ = 2131296304;
  public static final int controlIdR = 2131296317;
  public static final int controlIdS = 2131296298;
  public static final int controlIdT = 2131296306;
  public static final int controlIdU = 2131296296;
  public static final int controlIdV = 2131296295;
  public static final int controlIdW = 2131296299;
  public static final int controlIdX = 2131296297;
  public static final int controlIdY = 2131296294;
  public static final int controlIdZ = 2131296319;
  /**
   * The single lowercase names hold 2131296256 to 2131296293, the bottom of the range: controlIdh
   * is 2131296256, controlIdg 2131296257 and controlIdm 2131296258.
   */
  public static final int controlIda = 2131296264;
  public static final int controlIdb = 2131296263;
  public static final int controlIdc = 2131296260;
  public static final int controlIdd = 2131296261;
  public static final int controlIde = 2131296262;
  public static final int controlIdf = 2131296265;
  public static final int controlIdg = 2131296257;
  public static final int controlIdh = 2131296256;
  public static final int controlIdi = 2131296268;
  public static final int controlIdj = 2131296267;
  public static final int controlIdk = 2131296266;
  public static final int controlIdl = 2131296259;
  public static final int controlIdm = 2131296258;
  public static final int controlIdn = 2131296275;
  public static final int controlIdo = 2131296281;
  public static final int controlIdp = 2131296278;
  public static final int controlIdq = 2131296279;
  public static final int controlIdr = 2131296280;
  public static final int controlIds = 2131296277;
  public static final int controlIdt = 2131296276;
  public static final int controlIdu = 2131296293;
  public static final int controlIdv = 2131296292;
  public static final int controlIdw = 2131296282;
  public static final int controlIdx = 2131296283;
  public static final int controlIdy = 2131296285;
  public static final int controlIdz = 2131296286;
  /**
   * The aA to aZ names span 2131296325 (controlIdaB) to 2131296382 (controlIdaG). They are
   * interleaved with the aa to az and b-prefixed names rather than forming a block of their own.
   */
  public static final int controlIdaA = 2131296339;
  public static final int controlIdaB = 2131296325;
  public static final int controlIdaC = 2131296336;
  public static final int controlIdaD = 2131296330;
  public static final int controlIdaE = 2131296326;
  public static final int controlIdaF = 2131296381;
  public static final int controlIdaG = 2131296382;
  public static final int controlIdaH = 2131296350;
  public static final int controlIdaI = 2131296354;
  public static final int controlIdaJ = 2131296365;
  public static final int controlIdaK = 2131296366;
  public static final int controlIdaL = 2131296367;
  public static final int controlIdaM = 2131296372;
  public static final int controlIdaN = 2131296373;
  public static final int controlIdaO = 2131296371;
  public static final int controlIdaP = 2131296374;
  public static final int controlIdaQ = 2131296368;
  public static final int controlIdaR = 2131296377;
  public static final int controlIdaS = 2131296358;
  public static final int controlIdaT = 2131296357;
  public static final int controlIdaU = 2131296359;
  public static final int controlIdaV = 2131296360;
  public static final int controlIdaW = 2131296361;
  public static final int controlIdaX = 2131296352;
  public static final int controlIdaY = 2131296351;
  public static final int controlIdaZ = 2131296356;
  /**
   * The aa to az names span 2131296301 (controlIdai) to 2131296338 (controlIday). controlIdab at
   * 2131296318 falls between two single uppercase names, controlIdR (2131296317) and controlIdZ
   * (2131296319).
   */
  public static final int controlIdaa = 2131296320;
  public static final int controlIdab = 2131296318;
  public static final int controlIdac = 2131296321;
  public static final int controlIdad = 2131296323;
  public static final int controlIdae = 2131296322;
  public static final int controlIdaf = 2131296324;
  public static final int controlIdag = 2131296310;
  public static final int controlIdah = 2131296302;
  public static final int controlIdai = 2131296301;
  public static final int controlIdaj = 2131296305;
  public static final int controlIdak = 2131296314;
  public static final int controlIdal = 2131296312;
  public static final int controlIdam = 2131296313;
  public static final int controlIdan = 2131296303;
  public static final int controlIdao = 2131296316;
  public static final int controlIdap = 2131296315;
  public static final int controlIdaq = 2131296327;
  public static final int controlIdar = 2131296334;
  public static final int controlIdas = 2131296332;
  public static final int controlIdat = 2131296331;
  public static final int controlIdau = 2131296337;
  public static final int controlIdav = 2131296333;
  public static final int controlIdaw = 2131296329;
  public static final int controlIdax = 2131296328;
  public static final int controlIday = 2131296338;
  public static final int controlIdaz = 2131296335;
  /**
   * The bA to bU names run from 2131296343 (controlIdbO) to 2131296405 (controlIdbB), overlapping
   * the span of the ba to bz names below.
   */
  public static final int controlIdbA = 2131296404;
  public static final int controlIdbB = 2131296405;
  public static final int controlIdbC = 2131296402;
  public static final int controlIdbD = 2131296394;
  public static final int controlIdbE = 2131296395;
  public static final int controlIdbF = 2131296376;
  public static final int controlIdbG = 2131296364;
  public static final int controlIdbH = 2131296362;
  public static final int controlIdbI = 2131296363;
  public static final int controlIdbJ = 2131296349;
  public static final int controlIdbK = 2131296345;
  public static final int controlIdbL = 2131296348;
  public static final int controlIdbM = 2131296347;
  public static final int controlIdbN = 2131296346;
  public static final int controlIdbO = 2131296343;
  public static final int controlIdbP = 2131296398;
  public static final int controlIdbQ = 2131296378;
  public static final int controlIdbR = 2131296380;
  public static final int controlIdbS = 2131296379;
  public static final int controlIdbT = 2131296370;
  public static final int controlIdbU = 2131296369;
  /**
   * controlIdbV, at 2131296311, is far below the rest of its group; it lies between controlIdag
   * (2131296310) and controlIdal (2131296312).
   */
  public static final int controlIdbV = 2131296311;


  
  /**
   * The ba to bz names hold 2131296340 (controlIdbp) up to 2131296407 (controlIdbf).
   */
  public static final int controlIdba = 2131296355;
  public static final int controlIdbb = 2131296353;
  public static final int controlIdbc = 2131296387;
  public static final int controlIdbd = 2131296386;
  public static final int controlIdbe = 2131296406;
  /**
   * controlIdbf holds the highest value, 2131296407, and controlIdbe holds 2131296406 just below
   * it; 2131296407 - 2131296256 = 151, so the class covers 152 consecutive values.
   */
  public static final int controlIdbf = 2131296407;
  public static final int controlIdbg = 2131296383;
  public static final int controlIdbh = 2131296342;
  public static final int controlIdbi = 2131296391;
  public static final int controlIdbj = 2131296390;
  public static final int controlIdbk = 2131296389;
  public static final int controlIdbl = 2131296375;
  public static final int controlIdbm = 2131296388;
  public static final int controlIdbn = 2131296396;
  public static final int controlIdbo = 2131296344;
  public static final int controlIdbp = 2131296340;
  public static final int controlIdbq = 2131296341;
  public static final int controlIdbr = 2131296385;
  public static final int controlIdbs = 2131296393;
  public static final int controlIdbt = 2131296392;
  public static final int controlIdbu = 2131296397;
  public static final int controlIdbv = 2131296384;
  public static final int controlIdbw = 2131296403;
  public static final int controlIdbx = 2131296401;
  public static final int controlIdby = 2131296399;
  /**
   * controlIdby, controlIdbz and controlIdbx take the consecutive values 2131296399, 2131296400
   * and 2131296401, so source order and value order differ even among neighbouring fields.
   */
  public static final int controlIdbz = 2131296400;
  

}
