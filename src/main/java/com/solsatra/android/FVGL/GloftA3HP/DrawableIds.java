/*
 * Holds 190 named int constants that callers read by class name; the class declares no methods or
 * shared state. Unlike AttrIds, ControlIds, StringIds and ViewIds, the values here rise in step
 * with the names. Single lowercase letters come first, then single uppercase letters, then each
 * two-letter prefix with its lowercase block before its uppercase block, and each block counts up
 * by one per letter. Together the values fill 2130837504 (drawableIda) to 2130837693 (drawableIds)
 * without a gap or a repeat. As compile-time constants they are inlined by javac into every
 * reading class, which must be recompiled to see a changed value.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Drawable IDs
 *
 */
public final class DrawableIds {
	
  /**
   * drawableIdA is 2130837529, which is 25 above drawableIda, because the 25 single lowercase
   * names take offsets 0 to 24; A to Z then take offsets 25 to 50.
   */
  public static final int drawableIdA = 2130837529;
  public static final int drawableIdB = 2130837530;
  public static final int drawableIdC = 2130837531;
  public static final int drawableIdD = 2130837532;
  public static final int drawableIdE = 2130837533;
  public static final int drawableIdF = 2130837534;
  public static final int drawableIdG = 2130837535;
  public static final int drawableIdH = 2130837536;
  public static final int drawableIdI = 2130837537;
  public static final int drawableIdJ = 2130837538;
  public static final int drawableIdK = 2130837539;
  public static final int drawableIdL = 2130837540;
  public static final int drawableIdM = 2130837541;
  public static final int drawableIdN = 2130837542;
  public static final int drawableIdO = 2130837543;
  public static final int drawableIdP = 2130837544;
  public static final int drawableIdQ = 2130837545;
  public static final int drawableIdR = 2130837546;
  public static final int drawableIdS = 2130837547;
  public static final int drawableIdT = 2130837548;
  public static final int drawableIdU = 2130837549;
  public static final int drawableIdV = 2130837550;
  public static final int drawableIdW = 2130837551;
  public static final int drawableIdX = 2130837552;
  public static final int drawableIdY = 2130837553;
  /**
   * drawableIdZ ends the single uppercase block at 2130837554. The next value, 2130837555, goes to
   * drawableIdaa, which is declared further down because the fields are listed in character order,
   * where uppercase sorts before lowercase.
   */
  public static final int drawableIdZ = 2130837554;
  /**
   * drawableIda holds 2130837504, the lowest value in the class; every other field equals this
   * plus an offset between 1 and 189.
   */
  public static final int drawableIda = 2130837504;
  /**
   * The aA to aZ names take 2130837581 to 2130837606 (offsets 77 to 102). They come after aa to az
   * (offsets 51 to 76) in value even though they are declared first.
   */
  public static final int drawableIdaA = 2130837581;
  public static final int drawableIdaB = 2130837582;
  public static final int drawableIdaC = 2130837583;
  public static final int drawableIdaD = 2130837584;
  public static final int drawableIdaE = 2130837585;
  public static final int drawableIdaF = 2130837586;
  public static final int drawableIdaG = 2130837587;
  public static final int drawableIdaH = 2130837588;
  public static final int drawableIdaI = 2130837589;
  public static final int drawableIdaJ = 2130837590;
  public static final int drawableIdaK = 2130837591;
  public static final int drawableIdaL = 2130837592;
  public static final int drawableIdaM = 2130837593;
  public static final int drawableIdaN = 2130837594;
  public static final int drawableIdaO = 2130837595;
  public static final int drawableIdaP = 2130837596;
  public static final int drawableIdaQ = 2130837597;
  public static final int drawableIdaR = 2130837598;
  public static final int drawableIdaS = 2130837599;
  public static final int drawableIdaT = 2130837600;
  public static final int drawableIdaU = 2130837601;
  public static final int drawableIdaV = 2130837602;
  public static final int drawableIdaW = 2130837603;
  public static final int drawableIdaX = 2130837604;
  public static final int drawableIdaY = 2130837605;
  public static final int drawableIdaZ = 2130837606;
  /**
   * drawableIdaa is 2130837504 + 51 = 2130837555, one past drawableIdZ; aa to az then count up to
   * drawableIdaz at 2130837580.
   */
  public static final int drawableIdaa = 2130837555;
  public static final int drawableIdab = 2130837556;
  public static final int drawableIdac = 2130837557;
  public static final int drawableIdad = 2130837558;
  public static final int drawableIdae = 2130837559;
  public static final int drawableIdaf = 2130837560;
  public static final int drawableIdag = 2130837561;
  public static final int drawableIdah = 2130837562;
  public static final int drawableIdai = 2130837563;
  public static final int drawableIdaj = 2130837564;
  public static final int drawableIdak = 2130837565;
  public static final int drawableIdal = 2130837566;
  public static final int drawableIdam = 2130837567;
  public static final int drawableIdan = 2130837568;
  public static final int drawableIdao = 2130837569;
  public static final int drawableIdap = 2130837570;
  public static final int drawableIdaq = 2130837571;
  public static final int drawableIdar = 2130837572;
  public static final int drawableIdas = 2130837573;
  public static final int drawableIdat = 2130837574;
  public static final int drawableIdau = 2130837575;
  public static final int drawableIdav = 2130837576;
  public static final int drawableIdaw = 2130837577;
  public static final int drawableIdax = 2130837578;
  public static final int drawableIday = 2130837579;
  public static final int drawableIdaz = 2130837580;
  /**
   * drawableIdb is 2130837505, offset 1. The single lowercase names hold the bottom of the range
   * even though they are declared between the two-letter blocks.
   */
  public static final int drawableIdb = 2130837505;
  /**
   * The bA to bZ names take 2130837633 to 2130837658 (offsets 129 to 154), directly after the ba
   * to bz names at offsets 103 to 128.
   */
  public static final int drawableIdbA = 2130837633;
  public static final int drawableIdbB = 2130837634;
  public static final int drawableIdbC = 2130837635;
  public static final int drawableIdbD = 2130837636;
  public static final int drawableIdbE = 2130837637;
  public static final int drawableIdbF = 2130837638;
  public static final int drawableIdbG = 2130837639;
  public static final int drawableIdbH = 2130837640;
  public static final int drawableIdbI = 2130837641;
  public static final int drawableIdbJ = 2130837642;
  public static final int drawableIdbK = 2130837643;
  public static final int drawableIdbL = 2130837644;
  public static final int drawableIdbM = 2130837645;
  public static final int drawableIdbN = 2130837646;
  public static final int drawableIdbO = 2130837647;
  public static final int drawableIdbP = 2130837648;
  public static final int drawableIdbQ = 2130837649;
  public static final int drawableIdbR = 2130837650;
  public static final int drawableIdbS = 2130837651;
  public static final int drawableIdbT = 2130837652;
  public static final int drawableIdbU = 2130837653;
  public static final int drawableIdbV = 2130837654;
  public static final int drawableIdbW = 2130837655;
  public static final int drawableIdbX = 2130837656;
  public static final int drawableIdbY = 2130837657;
  public static final int drawableIdbZ = 2130837658;
  /**
   * drawableIdba is 2130837607, one past drawableIdaZ (2130837606), so the a-prefixed blocks end
   * exactly where the b-prefixed blocks begin.
   */
  public static final int drawableIdba = 2130837607;
  public static final int drawableIdbb = 2130837608;
  public static final int drawableIdbc = 2130837609;
  public static final int drawableIdbd = 2130837610;
  public static final int drawableIdbe = 2130837611;
  public static final int drawableIdbf = 2130837612;
  public static final int drawableIdbg = 2130837613;
  public static final int drawableIdbh = 2130837614;
  public static final int drawableIdbi = 2130837615;
  public static final int drawableIdbj = 2130837616;
  public static final int drawableIdbk = 2130837617;
  public static final int drawableIdbl = 2130837618;
  public static final int drawableIdbm = 2130837619;
  public static final int drawableIdbn = 2130837620;
  public static final int drawableIdbo = 2130837621;
  public static final int drawableIdbp = 2130837622;
  public static final int drawableIdbq = 2130837623;
  public static final int drawableIdbr = 2130837624;
  public static final int drawableIdbs = 2130837625;
  public static final int drawableIdbt = 2130837626;
  public static final int drawableIdbu = 2130837627;
  public static final int drawableIdbv = 2130837628;
  public static final int drawableIdbw = 2130837629;
  public static final int drawableIdbx = 2130837630;
  public static final int drawableIdby = 2130837631;
  public static final int drawableIdbz = 2130837632;
  public static final int drawableIdc = 2130837506;
  /**
   * The cA block stops at cH: cA to cH take 2130837685 to 2130837692 (offsets 181 to 188), the
   * eight values after ca to cz at offsets 155 to 180.
   */
  public static final int drawableIdcA = 2130837685;
  public static final int drawableIdcB = 2130837686;
  public static final int drawableIdcC = 2130837687;
  public static final int drawableIdcD = 2130837688;
  public static final int drawableIdcE = 2130837689;
  public static final int drawableIdcF = 2130837690;
  public static final int drawableIdcG = 2130837691;
  public static final int drawableIdcH = 2130837692;
  /**
   * drawableIds breaks both the declaration order and the value pattern. It holds 2130837693, the
   * highest value and one past drawableIdcH, while drawableIdr (2130837521) and drawableIdt
   * (2130837522) are adjacent with nothing between them. Its name differs from the class name
   * DrawableIds only in the case of one letter, and Java treats the two as separate identifiers.
   */
  public static final int drawableIds = 2130837693;
  /**
   * drawableIdca is 2130837504 + 155 = 2130837659, one past drawableIdbZ at 2130837658.
   */
  public static final int drawableIdca = 2130837659;
  public static final int drawableIdcb = 2130837660;
  public static final int drawableIdcc = 2130837661;
  public static final int drawableIdcd = 2130837662;
  public static final int drawableIdce = 2130837663;
  public static final int drawableIdcf = 2130837664;
  public static final int drawableIdcg = 2130837665;
  public static final int drawableIdch = 2130837666;
  public static final int drawableIdci = 2130837667;
  public static final int drawableIdcj = 2130837668;
  public static final int drawableIdck = 2130837669;
  public static final int drawableIdcl = 2130837670;
  public static final int drawableIdcm = 2130837671;
  public static final int drawableIdcn = 2130837672;
  public static final int drawableIdco = 2130837673;
  public static final int drawableIdcp = 2130837674;
  public static final int drawableIdcq = 2130837675;
  public static final int drawableIdcr = 2130837676;
  public static final int drawableIdcs = 2130837677;
  public static final int drawableIdct = 2130837678;
  public static final int drawableIdcu = 2130837679;
  public static final int drawableIdcv = 2130837680;
  public static final int drawableIdcw = 2130837681;
  public static final int drawableIdcx = 2130837682;
  public static final int drawableIdcy = 2130837683;
  public static final int drawableIdcz = 2130837684;
  /**
   * From drawableIdd onward the single lowercase names count up by one, from d at 2130837507 to r
   * at 2130837521.
   */
  public static final int drawableIdd = 2130837507;
  public static final int drawableIde = 2130837508;
  public static final int drawableIdf = 2130837509;
  public static final int drawableIdg = 2130837510;
  public static final int drawableIdh = 2130837511;
  public static final int drawableIdi = 2130837512;
  public static final int drawableIdj = 2130837513;
  public static final int drawableIdk = 2130837514;
  public static final int drawableIdl = 2130837515;
  public static final int drawableIdm = 2130837516;
  public static final int drawableIdn = 2130837517;
  public static final int drawableIdo = 2130837518;
  public static final int drawableIdp = 2130837519;
  public static final int drawableIdq = 2130837520;
  public static final int drawableIdr = 2130837521;
  /**
   * The names t to z take offsets 18 to 24, so drawableIdz at 2130837528 sits one below
   * drawableIdA at 2130837529.
   */
  public static final int drawableIdt = 2130837522;
  public static final int drawableIdu = 2130837523;
  public static final int drawableIdv = 2130837524;
  public static final int drawableIdw = 2130837525;
  public static final int drawableIdx = 2130837526;
  public static final int drawableIdy = 2130837527;
  public static final int drawableIdz = 2130837528;
  
}
