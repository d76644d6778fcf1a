/*
 * Holds 208 named int constants in two parallel sets, idA to idZ and idLowerA to idLowerZ, where
 * each letter has a bare name and the suffixes 0, 1 and 2. Every field is static final with a
 * literal value, so it is a constant variable: other classes get the number copied in when they
 * are compiled, and it can serve as a switch case label. The values do not overlap between groups
 * and are all distinct, running from 2131361930 (idLowerA) to 2131365067 (idZ2). A class built
 * against an old value keeps it until that class is recompiled.
 */
package com.lannevel.poros.pro;

public final class R$id {
    /**
     * The bare uppercase names rise in letter order from this one to idZ 2131362858. idA is
     * exactly one above idLowerZ 2131362343, so the bare lowercase and bare uppercase sets form
     * one unbroken ascending run.
     */
    public static final int idA = 2131362344;

    /**
     * The uppercase 0 names climb from here to idZ0 2131363611. idA0 is 5 above idLowerZ0
     * 2131363140, so this set lies wholly above the lowercase 0 set.
     */
    public static final int idA0 = 2131363145;

    /**
     * The uppercase 1 names run from here to idZ1 2131364385, starting 2 above idLowerZ1
     * 2131363955.
     */
    public static final int idA1 = 2131363957;

    /**
     * The uppercase 2 names run from here to idZ2 2131365067, the largest value in the class,
     * starting 20 above idLowerZ2 2131364622.
     */
    public static final int idA2 = 2131364642;

    public static final int idB = 2131362417;

    public static final int idB0 = 2131363148;

    public static final int idB1 = 2131363963;

    public static final int idB2 = 2131364646;

    public static final int idC = 2131362439;

    public static final int idC0 = 2131363174;

    public static final int idC1 = 2131363964;

    public static final int idC2 = 2131364666;

    public static final int idD = 2131362459;

    public static final int idD0 = 2131363178;

    public static final int idD1 = 2131363978;

    public static final int idD2 = 2131364678;

    /**
     * idE, idF, idG, idH and idI hold the five consecutive values 2131362540 to 2131362544, so no
     * new number fits between any two of them.
     */
    public static final int idE = 2131362540;

    public static final int idE0 = 2131363179;

    public static final int idE1 = 2131364046;

    public static final int idE2 = 2131364679;

    public static final int idF = 2131362541;

    public static final int idF0 = 2131363198;

    public static final int idF1 = 2131364048;

    public static final int idF2 = 2131364715;

    public static final int idG = 2131362542;

    public static final int idG0 = 2131363205;

    public static final int idG1 = 2131364050;

    public static final int idG2 = 2131364736;

    public static final int idH = 2131362543;

    public static final int idH0 = 2131363208;

    public static final int idH1 = 2131364052;

    public static final int idH2 = 2131364740;

    public static final int idI = 2131362544;

    public static final int idI0 = 2131363222;

    public static final int idI1 = 2131364053;

    public static final int idI2 = 2131364754;

    public static final int idJ = 2131362552;

    public static final int idJ0 = 2131363279;

    public static final int idJ1 = 2131364055;

    public static final int idJ2 = 2131364815;

    public static final int idK = 2131362557;

    public static final int idK0 = 2131363285;

    public static final int idK1 = 2131364075;

    public static final int idK2 = 2131364818;

    public static final int idL = 2131362564;

    public static final int idL0 = 2131363297;

    public static final int idL1 = 2131364088;

    public static final int idL2 = 2131364819;

    /**
     * idM, idN, idO and idP likewise fill 2131362579 to 2131362582 with no gap.
     */
    public static final int idM = 2131362579;

    public static final int idM0 = 2131363298;

    public static final int idM1 = 2131364171;

    public static final int idM2 = 2131364852;

    public static final int idN = 2131362580;

    public static final int idN0 = 2131363319;

    public static final int idN1 = 2131364175;

    public static final int idN2 = 2131364858;

    public static final int idO = 2131362581;

    public static final int idO0 = 2131363335;

    public static final int idO1 = 2131364196;

    public static final int idO2 = 2131364903;

    public static final int idP = 2131362582;

    public static final int idP0 = 2131363339;

    public static final int idP1 = 2131364197;

    public static final int idP2 = 2131364909;

    public static final int idQ = 2131362661;

    public static final int idQ0 = 2131363403;

    public static final int idQ1 = 2131364210;

    public static final int idQ2 = 2131364950;

    public static final int idR = 2131362686;

    /**
     * idR0, idS0, idT0 and idU0 take the consecutive run 2131363572 to 2131363575.
     */
    public static final int idR0 = 2131363572;

    public static final int idR1 = 2131364282;

    public static final int idR2 = 2131364953;

    public static final int idS = 2131362688;

    public static final int idS0 = 2131363573;

    public static final int idS1 = 2131364290;

    public static final int idS2 = 2131364954;

    public static final int idT = 2131362697;

    public static final int idT0 = 2131363574;

    public static final int idT1 = 2131364314;

    /**
     * idT2 and idU2 are adjacent at 2131364999 and 2131365000; each is its own literal, so editing
     * one leaves the other unchanged.
     */
    public static final int idT2 = 2131364999;

    public static final int idU = 2131362698;

    public static final int idU0 = 2131363575;

    public static final int idU1 = 2131364348;

    public static final int idU2 = 2131365000;

    public static final int idV = 2131362701;

    public static final int idV0 = 2131363595;

    public static final int idV1 = 2131364349;

    public static final int idV2 = 2131365013;

    public static final int idW = 2131362702;

    public static final int idW0 = 2131363600;

    public static final int idW1 = 2131364352;

    public static final int idW2 = 2131365020;

    public static final int idX = 2131362720;

    public static final int idX0 = 2131363608;

    public static final int idX1 = 2131364359;

    public static final int idX2 = 2131365035;

    public static final int idY = 2131362812;

    public static final int idY0 = 2131363609;

    public static final int idY1 = 2131364370;

    public static final int idY2 = 2131365052;

    /**
     * idZ ends the bare uppercase set, and idLowerA0 sits one above it at 2131362859.
     */
    public static final int idZ = 2131362858;

    /**
     * idZ0 ends the uppercase 0 set, which leaves a gap of 94 below idLowerA1 2131363705
     * (2131363705 - 2131363611).
     */
    public static final int idZ0 = 2131363611;

    /**
     * idZ1 ends the uppercase 1 set, 8 below idLowerA2 2131364393.
     */
    public static final int idZ1 = 2131364385;

    public static final int idZ2 = 2131365067;

    /**
     * The bare lowercase names hold the lowest values in the class, rising in letter order from
     * this one to idLowerZ 2131362343.
     */
    public static final int idLowerA = 2131361930;

    /**
     * The lowercase 0 names run from here to idLowerZ0 2131363140, so they fall between the bare
     * uppercase set and the uppercase 0 set.
     */
    public static final int idLowerA0 = 2131362859;

    /**
     * The lowercase 1 names run from here to idLowerZ1 2131363955, and idLowerA1 through idLowerD1
     * are the consecutive values 2131363705 to 2131363708.
     */
    public static final int idLowerA1 = 2131363705;

    /**
     * The lowercase 2 names run from here to idLowerZ2 2131364622, just above the top of the
     * uppercase 1 set.
     */
    public static final int idLowerA2 = 2131364393;

    public static final int idLowerB = 2131361947;

    public static final int idLowerB0 = 2131362888;

    public static final int idLowerB1 = 2131363706;

    public static final int idLowerB2 = 2131364399;

    public static final int idLowerC = 2131361986;

    public static final int idLowerC0 = 2131362901;

    public static final int idLowerC1 = 2131363707;

    public static final int idLowerC2 = 2131364401;

    public static final int idLowerD = 2131361992;

    public static final int idLowerD0 = 2131362917;

    public static final int idLowerD1 = 2131363708;

    public static final int idLowerD2 = 2131364404;

    public static final int idLowerE = 2131362053;

    public static final int idLowerE0 = 2131362927;

    public static final int idLowerE1 = 2131363727;

    public static final int idLowerE2 = 2131364405;

    public static final int idLowerF = 2131362068;

    public static final int idLowerF0 = 2131362932;

    public static final int idLowerF1 = 2131363752;

    public static final int idLowerF2 = 2131364407;

    public static final int idLowerG = 2131362087;

    public static final int idLowerG0 = 2131362939;

    public static final int idLowerG1 = 2131363775;

    public static final int idLowerG2 = 2131364409;

    public static final int idLowerH = 2131362097;

    public static final int idLowerH0 = 2131362940;

    public static final int idLowerH1 = 2131363809;

    public static final int idLowerH2 = 2131364421;

    public static final int idLowerI = 2131362107;

    public static final int idLowerI0 = 2131362947;

    public static final int idLowerI1 = 2131363811;

    public static final int idLowerI2 = 2131364437;

    public static final int idLowerJ = 2131362116;

    public static final int idLowerJ0 = 2131362949;

    public static final int idLowerJ1 = 2131363821;

    public static final int idLowerJ2 = 2131364439;

    public static final int idLowerK = 2131362123;

    public static final int idLowerK0 = 2131362950;

    public static final int idLowerK1 = 2131363835;

    public static final int idLowerK2 = 2131364456;

    public static final int idLowerL = 2131362166;

    public static final int idLowerL0 = 2131362963;

    public static final int idLowerL1 = 2131363844;

    public static final int idLowerL2 = 2131364465;

    public static final int idLowerM = 2131362213;

    public static final int idLowerM0 = 2131362970;

    public static final int idLowerM1 = 2131363845;

    public static final int idLowerM2 = 2131364484;

    public static final int idLowerN = 2131362230;

    public static final int idLowerN0 = 2131362994;

    public static final int idLowerN1 = 2131363847;

    public static final int idLowerN2 = 2131364522;

    public static final int idLowerO = 2131362236;

    public static final int idLowerO0 = 2131363002;

    public static final int idLowerO1 = 2131363854;

    public static final int idLowerO2 = 2131364526;

    public static final int idLowerP = 2131362242;

    public static final int idLowerP0 = 2131363026;

    public static final int idLowerP1 = 2131363876;

    /**
     * idLowerP2, idLowerQ2 and idLowerR2 sit on the consecutive values 2131364535 to 2131364537.
     */
    public static final int idLowerP2 = 2131364535;

    public static final int idLowerQ = 2131362247;

    public static final int idLowerQ0 = 2131363030;

    public static final int idLowerQ1 = 2131363897;

    public static final int idLowerQ2 = 2131364536;

    public static final int idLowerR = 2131362267;

    public static final int idLowerR0 = 2131363078;

    public static final int idLowerR1 = 2131363916;

    public static final int idLowerR2 = 2131364537;

    public static final int idLowerS = 2131362269;

    public static final int idLowerS0 = 2131363079;

    public static final int idLowerS1 = 2131363923;

    public static final int idLowerS2 = 2131364548;

    public static final int idLowerT = 2131362272;

    public static final int idLowerT0 = 2131363088;

    public static final int idLowerT1 = 2131363924;

    public static final int idLowerT2 = 2131364593;

    public static final int idLowerU = 2131362285;

    public static final int idLowerU0 = 2131363098;

    public static final int idLowerU1 = 2131363932;

    public static final int idLowerU2 = 2131364603;

    public static final int idLowerV = 2131362295;

    public static final int idLowerV0 = 2131363100;

    public static final int idLowerV1 = 2131363938;

    public static final int idLowerV2 = 2131364611;

    public static final int idLowerW = 2131362313;

    public static final int idLowerW0 = 2131363124;

    public static final int idLowerW1 = 2131363945;

    public static final int idLowerW2 = 2131364612;

    public static final int idLowerX = 2131362314;

    public static final int idLowerX0 = 2131363132;

    /**
     * idLowerX1, idLowerY1 and idLowerZ1 close the lowercase 1 set on three consecutive values,
     * 2131363953 to 2131363955.
     */
    public static final int idLowerX1 = 2131363953;

    public static final int idLowerX2 = 2131364614;

    public static final int idLowerY = 2131362325;

    public static final int idLowerY0 = 2131363134;

    public static final int idLowerY1 = 2131363954;

    public static final int idLowerY2 = 2131364615;

    public static final int idLowerZ = 2131362343;

    public static final int idLowerZ0 = 2131363140;

    public static final int idLowerZ1 = 2131363955;

    /**
     * idLowerZ2 is the top of the lowercase 2 set.
     */
    public static final int idLowerZ2 = 2131364622;

    /**
     * The class declares no other constructor and never calls this one, so it serves only as a
     * holder of static constants.
     */
    private R$id() {
    }
}
