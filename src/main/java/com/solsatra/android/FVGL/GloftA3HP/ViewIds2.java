/*
 * Holds 284 int codes as compile-time constants. Their names are listed in sorted character order,
 * with uppercase before lowercase and one-letter suffixes before two-letter ones, but the values
 * follow no such order. They span 2131492864 (viewIdcu, 0x7f0c0000) to 2131493147 (viewIdev,
 * 0x7f0c011b), a range exactly 284 wide. Nothing here is mutable and there are no methods; each
 * field is a literal static final int, so any class that reads one keeps its own copy of the
 * number until it is recompiled.
 */
package com.solsatra.android.FVGL.GloftA3HP;

/**
 * Being final, the class admits no subclass, so the codes reachable under this type's name are
 * just the fields below.
 */
public final class ViewIds2
{

    /**
     * Neighbouring names do not mean neighbouring values here: viewIdA is 2131493044, while
     * viewIdB is 33 lower at 2131493011.
     */
    public static final int viewIdA = 2131493044;
    public static final int viewIdB = 2131493011;
    public static final int viewIdC = 2131493053;
    public static final int viewIdD = 2131493050;
    public static final int viewIdE = 2131493016;
    public static final int viewIdF = 2131493064;
    public static final int viewIdG = 2131493010;
    public static final int viewIdH = 2131493057;
    public static final int viewIdI = 2131493015;
    public static final int viewIdJ = 2131492983;
    public static final int viewIdK = 2131493002;
    public static final int viewIdL = 2131493019;
    public static final int viewIdM = 2131493084;
    public static final int viewIdN = 2131493020;
    public static final int viewIdO = 2131493067;
    public static final int viewIdP = 2131493098;
    public static final int viewIdQ = 2131493012;
    public static final int viewIdR = 2131493030;
    public static final int viewIdS = 2131493042;
    public static final int viewIdT = 2131493031;
    public static final int viewIdU = 2131493049;
    public static final int viewIdV = 2131493038;
    public static final int viewIdW = 2131493035;
    public static final int viewIdX = 2131493055;
    /**
     * Unlike the uppercase letters before them, viewIdY and viewIdZ sit on adjacent values,
     * 2131492895 and 2131492896.
     */
    public static final int viewIdY = 2131492895;
    public static final int viewIdZ = 2131492896;
    public static final int viewIda = 2131493008;
    /**
     * viewIdaA to viewIdaJ form a closed block in shuffled order. aB is 2131493088, aD 3089, aA
     * 3090, aE 3091, aC 3092, aG 3093, aI 3094, aF 3095, aJ 3096 and aH 3097, so the ten names
     * fill 2131493088 to 2131493097.
     */
    public static final int viewIdaA = 2131493090;
    public static final int viewIdaB = 2131493088;
    public static final int viewIdaC = 2131493092;
    public static final int viewIdaD = 2131493089;
    public static final int viewIdaE = 2131493091;
    public static final int viewIdaF = 2131493095;
    public static final int viewIdaG = 2131493093;
    public static final int viewIdaH = 2131493097;
    public static final int viewIdaI = 2131493094;
    public static final int viewIdaJ = 2131493096;
    /**
     * viewIdaK and viewIdaL are consecutive (2131493100, 2131493101). The next pair is reversed:
     * viewIdaM is 2131493105 and viewIdaN is one less.
     */
    public static final int viewIdaK = 2131493100;
    public static final int viewIdaL = 2131493101;
    public static final int viewIdaM = 2131493105;
    public static final int viewIdaN = 2131493104;
    /**
     * viewIdaO, aP and aQ step by three (2131492947, 2950, 2953). They interleave with viewIdcO to
     * cS (2945 to 2957) and viewIdea to ed (2949 to 2958), which also step by three. In value
     * order that reads cO, ddZ, aO, cP, ea, aP, cQ, eb, aQ, cR, ec, ddV, cS, ed.
     */
    public static final int viewIdaO = 2131492947;
    public static final int viewIdaP = 2131492950;
    public static final int viewIdaQ = 2131492953;
    public static final int viewIdaR = 2131493001;
    public static final int viewIdaS = 2131492922;
    public static final int viewIdaT = 2131492876;
    public static final int viewIdaU = 2131492881;
    public static final int viewIdaV = 2131492882;
    public static final int viewIdaW = 2131492959;
    public static final int viewIdaX = 2131492883;
    public static final int viewIdaY = 2131492899;
    public static final int viewIdaZ = 2131492898;
    /**
     * Value order crosses the name groups: viewIdaa, at 2131492894, lies one below viewIdY, while
     * viewIdab drops to 2131492880.
     */
    public static final int viewIdaa = 2131492894;
    public static final int viewIdab = 2131492880;
    /**
     * viewIdac, ad and ae hold three consecutive values, 2131492978 to 2131492980.
     */
    public static final int viewIdac = 2131492978;
    public static final int viewIdad = 2131492979;
    public static final int viewIdae = 2131492980;
    public static final int viewIdaf = 2131493028;
    public static final int viewIdag = 2131493027;
    public static final int viewIdah = 2131493061;
    public static final int viewIdai = 2131493073;
    public static final int viewIdaj = 2131493072;
    public static final int viewIdak = 2131493074;
    public static final int viewIdal = 2131493071;
    public static final int viewIdam = 2131493063;
    public static final int viewIdan = 2131493066;
    public static final int viewIdao = 2131493068;
    public static final int viewIdap = 2131493075;
    public static final int viewIdaq = 2131493077;
    public static final int viewIdar = 2131493076;
    public static final int viewIdas = 2131493079;
    public static final int viewIdat = 2131493078;
    public static final int viewIdau = 2131493081;
    public static final int viewIdav = 2131493080;
    public static final int viewIdaw = 2131493085;
    public static final int viewIdax = 2131493087;
    public static final int viewIday = 2131493083;
    public static final int viewIdaz = 2131493086;
    public static final int viewIdb = 2131492943;
    public static final int viewIdbA = 2131492926;
    public static final int viewIdbB = 2131492925;
    public static final int viewIdbC = 2131492937;
    public static final int viewIdbD = 2131492933;
    /**
     * viewIdbE, bF and bG hold 2131493141 to 2131493143 in letter order.
     */
    public static final int viewIdbE = 2131493141;
    public static final int viewIdbF = 2131493142;
    public static final int viewIdbG = 2131493143;
    public static final int viewIdbH = 2131492942;
    public static final int viewIdbI = 2131492941;
    public static final int viewIdbJ = 2131492934;
    public static final int viewIdbK = 2131492924;
    public static final int viewIdbL = 2131492923;
    public static final int viewIdbM = 2131493041;
    public static final int viewIdbN = 2131493045;
    public static final int viewIdbO = 2131493046;
    public static final int viewIdbP = 2131493047;
    public static final int viewIdbQ = 2131493033;
    public static final int viewIdbR = 2131493048;
    public static final int viewIdbS = 2131493054;
    public static final int viewIdbT = 2131493040;
    public static final int viewIdbU = 2131493037;
    public static final int viewIdbV = 2131493058;
    public static final int viewIdbW = 2131492984;
    public static final int viewIdbX = 2131493007;
    public static final int viewIdbY = 2131492944;
    public static final int viewIdbZ = 2131492884;
    /**
     * viewIdba to viewIdbr take 18 of the 21 values from 2131492897 (bg) to 2131492917 (bp). The
     * three they skip, 2898, 2899 and 2912, belong to viewIdaZ, viewIdaY and viewIdddm.
     */
    public static final int viewIdba = 2131492901;
    public static final int viewIdbb = 2131492905;
    public static final int viewIdbc = 2131492909;
    public static final int viewIdbd = 2131492908;
    public static final int viewIdbe = 2131492902;
    public static final int viewIdbf = 2131492906;
    public static final int viewIdbg = 2131492897;
    public static final int viewIdbh = 2131492903;
    public static final int viewIdbi = 2131492900;
    public static final int viewIdbj = 2131492914;
    public static final int viewIdbk = 2131492904;
    public static final int viewIdbl = 2131492911;
    public static final int viewIdbm = 2131492910;
    public static final int viewIdbn = 2131492907;
    public static final int viewIdbo = 2131492913;
    public static final int viewIdbp = 2131492917;
    public static final int viewIdbq = 2131492915;
    public static final int viewIdbr = 2131492916;
    public static final int viewIdbs = 2131492928;
    public static final int viewIdbt = 2131492927;
    public static final int viewIdbu = 2131492932;
    public static final int viewIdbv = 2131492930;
    public static final int viewIdbw = 2131492931;
    public static final int viewIdbx = 2131492935;
    public static final int viewIdby = 2131492936;
    public static final int viewIdbz = 2131492921;
    public static final int viewIdc = 2131493009;
    public static final int viewIdcA = 2131493051;
    public static final int viewIdcB = 2131493052;
    public static final int viewIdcC = 2131493082;
    public static final int viewIdcD = 2131493018;
    public static final int viewIdcE = 2131493026;
    public static final int viewIdcF = 2131493065;
    public static final int viewIdcG = 2131493013;
    public static final int viewIdcH = 2131493069;
    public static final int viewIdcI = 2131493014;
    public static final int viewIdcJ = 2131493070;
    public static final int viewIdcK = 2131493039;
    public static final int viewIdcL = 2131493036;
    public static final int viewIdcM = 2131493056;
    public static final int viewIdcN = 2131493059;
    public static final int viewIdcO = 2131492945;
    public static final int viewIdcP = 2131492948;
    public static final int viewIdcQ = 2131492951;
    public static final int viewIdcR = 2131492954;
    public static final int viewIdcS = 2131492957;
    public static final int viewIdcT = 2131492977;
    public static final int viewIdcU = 2131492970;
    public static final int viewIdcV = 2131492974;
    public static final int viewIdcW = 2131492972;
    public static final int viewIdcX = 2131492967;
    public static final int viewIdcY = 2131492968;
    public static final int viewIdcZ = 2131492981;
    public static final int viewIdca = 2131492871;
    public static final int viewIdcb = 2131492872;
    public static final int viewIdcc = 2131492867;
    public static final int viewIdcd = 2131492940;
    public static final int viewIdce = 2131492939;
    public static final int viewIdcf = 2131492889;
    public static final int viewIdcg = 2131492887;
    public static final int viewIdch = 2131492890;
    public static final int viewIdci = 2131492886;
    public static final int viewIdcj = 2131492891;
    public static final int viewIdck = 2131492888;
    /**
     * viewIdcl to viewIdcr fill 2131492994 to 2131493000 out of order, with cr lowest and cl
     * highest.
     */
    public static final int viewIdcl = 2131493000;
    public static final int viewIdcm = 2131492995;
    public static final int viewIdcn = 2131492999;
    public static final int viewIdco = 2131492998;
    public static final int viewIdcp = 2131492996;
    public static final int viewIdcq = 2131492997;
    public static final int viewIdcr = 2131492994;
    public static final int viewIdcs = 2131492986;
    public static final int viewIdct = 2131493034;
    /**
     * viewIdcu holds the lowest value in the class, 2131492864 (0x7f0c0000).
     */
    public static final int viewIdcu = 2131492864;
    public static final int viewIdcv = 2131493017;
    public static final int viewIdcw = 2131493022;
    public static final int viewIdcx = 2131493043;
    public static final int viewIdcy = 2131493029;
    public static final int viewIdcz = 2131493032;
    public static final int viewIdd = 2131493023;
    /**
     * viewIddA to viewIddO and viewIddr to viewIddz together fill 2131493117 to 2131493140 with
     * their 24 fields. For example, 3130 is dO, 3131 is ddy, 3132 is dG and 3133 is ddw, so the
     * two groups alternate in the upper half.
     */
    public static final int viewIddA = 2131493119;
    public static final int viewIddB = 2131493117;
    public static final int viewIddC = 2131493118;
    public static final int viewIddD = 2131493121;
    public static final int viewIddE = 2131493122;
    public static final int viewIddF = 2131493123;
    public static final int viewIddG = 2131493132;
    public static final int viewIddH = 2131493134;
    public static final int viewIddI = 2131493135;
    public static final int viewIddJ = 2131493138;
    public static final int viewIddK = 2131493136;
    public static final int viewIddL = 2131493137;
    public static final int viewIddM = 2131493120;
    public static final int viewIddN = 2131493140;
    public static final int viewIddO = 2131493130;
    public static final int viewIddP = 2131492874;
    public static final int viewIddQ = 2131492869;
    public static final int viewIddR = 2131492973;
    public static final int viewIddS = 2131492877;
    public static final int viewIddT = 2131492866;
    public static final int viewIddU = 2131492960;
    public static final int viewIddV = 2131492956;
    public static final int viewIddW = 2131492875;
    public static final int viewIddX = 2131492870;
    public static final int viewIddY = 2131492920;
    public static final int viewIddZ = 2131492946;
    public static final int viewIdda = 2131492965;
    public static final int viewIddb = 2131492982;
    public static final int viewIddc = 2131492966;
    public static final int viewIddd = 2131492969;
    public static final int viewIdde = 2131492892;
    public static final int viewIddf = 2131492893;
    public static final int viewIddg = 2131492878;
    public static final int viewIddh = 2131492885;
    public static final int viewIddi = 2131492868;
    public static final int viewIddj = 2131492865;
    public static final int viewIddk = 2131492964;
    public static final int viewIddl = 2131492975;
    public static final int viewIddm = 2131492912;
    public static final int viewIddn = 2131492918;
    public static final int viewIddo = 2131492919;
    public static final int viewIddp = 2131492873;
    public static final int viewIddq = 2131492993;
    /**
     * viewIddr, dds and ddt run backwards over 2131493126, 3125 and 3124, and viewIddu and ddv
     * then continue upward at 3127 and 3128.
     */
    public static final int viewIddr = 2131493126;
    public static final int viewIdds = 2131493125;
    public static final int viewIddt = 2131493124;
    public static final int viewIddu = 2131493127;
    public static final int viewIddv = 2131493128;
    public static final int viewIddw = 2131493133;
    public static final int viewIddx = 2131493129;
    public static final int viewIddy = 2131493131;
    public static final int viewIddz = 2131493139;
    public static final int viewIde = 2131493106;
    public static final int viewIdea = 2131492949;
    public static final int viewIdeb = 2131492952;
    public static final int viewIdec = 2131492955;
    public static final int viewIded = 2131492958;
    public static final int viewIdee = 2131492929;
    public static final int viewIdef = 2131492962;
    public static final int viewIdeg = 2131492938;
    /**
     * The single-letter viewIde group shares 2131492985 to 2131493000 with others. In value order
     * it is es, cs, eo, eq, eh, eu, er, en, ddq, then the cl to cr block.
     */
    public static final int viewIdeh = 2131492989;
    public static final int viewIdei = 2131492971;
    public static final int viewIdej = 2131492976;
    public static final int viewIdek = 2131493099;
    public static final int viewIdel = 2131492963;
    public static final int viewIdem = 2131493006;
    public static final int viewIden = 2131492992;
    public static final int viewIdeo = 2131492987;
    public static final int viewIdep = 2131493004;
    public static final int viewIdeq = 2131492988;
    public static final int viewIder = 2131492991;
    public static final int viewIdes = 2131492985;
    public static final int viewIdet = 2131493003;
    public static final int viewIdeu = 2131492990;
    /**
     * viewIdev holds the highest value in the class, 2131493147 (0x7f0c011b), with viewIdo,
     * viewIdh and viewIdq just below at 3146, 3145 and 3144.
     */
    public static final int viewIdev = 2131493147;
    public static final int viewIdew = 2131493103;
    public static final int viewIdex = 2131492879;
    /**
     * Eight of the single lowercase letters fill 2131493109 to 2131493116 in shuffled order: i, m,
     * l, n, k, g, j, f. viewIdp (3107) and viewIdw (3108) sit just below them, and the dA to ddz
     * block begins right after, at 3117.
     */
    public static final int viewIdf = 2131493116;
    public static final int viewIdg = 2131493114;
    public static final int viewIdh = 2131493145;
    public static final int viewIdi = 2131493109;
    public static final int viewIdj = 2131493115;
    public static final int viewIdk = 2131493113;
    public static final int viewIdl = 2131493111;
    public static final int viewIdm = 2131493110;
    public static final int viewIdn = 2131493112;
    public static final int viewIdo = 2131493146;
    public static final int viewIdp = 2131493107;
    public static final int viewIdq = 2131493144;
    public static final int viewIdr = 2131493102;
    public static final int viewIds = 2131493025;
    public static final int viewIdt = 2131493024;
    public static final int viewIdu = 2131493062;
    public static final int viewIdv = 2131492961;
    public static final int viewIdw = 2131493108;
    public static final int viewIdx = 2131493005;
    public static final int viewIdy = 2131493021;
    public static final int viewIdz = 2131493060;

    /**
     * All fields are static, so this empty constructor only yields an instance that holds no data
     * of its own.
     */
    public ViewIds2()
    {
    }
}
