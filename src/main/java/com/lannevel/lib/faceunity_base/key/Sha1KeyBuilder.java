/*
 * Rebuilds a fixed 1308-byte array at run time. buildKey fills positions 0 through 1307 in order.
 * For each position it tries a short range of byte values until sha1Prefix of the whole array
 * equals a constant written into that step. sha1Prefix hashes all of its input with SHA-1 and
 * packs the first four digest bytes into a big-endian int. Every test hashes the entire array, so
 * both the bytes already fixed and the zeros still left in later positions feed each comparison.
 * The steps must therefore run in their written order, and the array length cannot change.
 */
package com.lannevel.lib.faceunity_base.key;

import java.security.MessageDigest;

public class Sha1KeyBuilder {


    /**
     * Hashes the whole input with SHA-1 and returns digest bytes 0 to 3 read as one big-endian
     * int, or 0 if the digest lookup or the hashing throws. buildKey calls it once per candidate
     * value, so it runs many times per key and must stay deterministic for a given array.
     */
    public static int sha1Prefix(byte[] data) {
        try {
            // A new digest object is created on every call, so calls share no state. If no
            // installed provider knows the algorithm name, getInstance throws, and the catch below
            // turns that into a result of 0.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            // digest(data) hashes every byte of the array and returns the 20-byte SHA-1 result.
            // Only its first four bytes are used below.
            byte[] hash = digest.digest(data);
            // Each byte is masked with 255 before shifting, so a negative byte adds 0 to 255
            // rather than a sign-extended value. The four shifted parts occupy separate bits, so +
            // acts like OR. For example, digest bytes 0x12 0x34 0x56 0x78 give 305419896. A first
            // byte of 0x80 or more sets the sign bit: 0x80 0x00 0x00 0x00 gives -2147483648, which
            // is why many targets in buildKey are negative.
            return ((hash[0] & 255) << 24) + ((hash[1] & 255) << 16) + ((hash[2] & 255) << 8) + ((hash[3] & 255) << 0);
        } catch (Exception ignored) {
        }
        // A failed hash returns 0, which cannot be told apart from a real prefix of 0. In buildKey
        // a failure only makes a step stop if that step's target happens to be 0.
        return 0;
    }

    /**
     * Rebuilds the byte array one position at a time: each byte is the value in a small range
     * for which the first four bytes of the SHA-1 of the whole array match a stored constant.
     */
    public static byte[] buildKey() {
        // There is one position per search loop, 1308 in all. Java zero-fills the new array, so
        // while position p is being searched, positions p+1 to 1307 are still 0 and take part in
        // every hash.
        byte[] data = new byte[1308];
        // Position 0: tries the 17 values -11 to 5. If none gives the target, the loop simply ends
        // with data[0] holding 5 and the method goes on without any error. Each loop works this
        // way: its range width is the most hashes it can cost, and its last value is what is left
        // on failure.
        for (int i1 = -11; i1 < 6; i1++) {
            // The loop counter is an int. The cast keeps the low eight bits, and every range here
            // lies inside -128 to 127, so the stored byte equals the counter. For example, -11 is
            // stored as the byte -11, whose unsigned value is 245.
            data[0] = (byte) i1;
            // The test hashes all 1308 bytes, not just the prefix filled so far. The match for
            // this position therefore also depends on the zeros after it.
            if (sha1Prefix(data) == -818836860) {
                // The value is written before the test, so breaking here leaves the matching
                // candidate in data[0] for every later hash to include.
                break;
            }
        }
        // Position 1: tries the 20 values -112 to -93. From this step on, each hash also covers
        // data[0], so a different byte there would change every later match.
        for (int i2 = -112; i2 < -92; i2++) {
            data[1] = (byte) i2;
            if (sha1Prefix(data) == 64012856) {
                break;
            }
        }
        // Position 2: tries the 17 values -68 to -52; if none gives the target, data[2] keeps -52.
        for (int i3 = -68; i3 < -51; i3++) {
            data[2] = (byte) i3;
            if (sha1Prefix(data) == 1733364965) {
                break;
            }
        }
        for (int i4 = 40; i4 < 52; i4++) {
            data[3] = (byte) i4;
            if (sha1Prefix(data) == 1295164512) {
                break;
            }
        }
        // Position 4: tries the 28 values -33 to -6; if none gives the target, data[4] keeps -6.
        for (int i5 = -33; i5 < -5; i5++) {
            data[4] = (byte) i5;
            if (sha1Prefix(data) == -894093871) {
                break;
            }
        }
        // Position 5: tries 111 to 127. The top value is Byte.MAX_VALUE, and the counter stops at
        // 128 before it would be cast and wrap to -128.
        for (int i6 = 111; i6 < 128; i6++) {
            data[5] = (byte) i6;
            if (sha1Prefix(data) == -1790261990) {
                break;
            }
        }
        // Position 6: tries the 7 values -14 to -8; if none gives the target, data[6] keeps -8.
        for (int i7 = -14; i7 < -7; i7++) {
            data[6] = (byte) i7;
            if (sha1Prefix(data) == -831568538) {
                break;
            }
        }
        for (int i8 = -27; i8 < -12; i8++) {
            data[7] = (byte) i8;
            if (sha1Prefix(data) == -1986976441) {
                break;
            }
        }
        // Position 8: tries the 23 values -60 to -38; if none gives the target, data[8] keeps -38.
        for (int i9 = -60; i9 < -37; i9++) {
            data[8] = (byte) i9;
            if (sha1Prefix(data) == 2141618218) {
                break;
            }
        }
        for (int i10 = -23; i10 < -5; i10++) {
            data[9] = (byte) i10;
            if (sha1Prefix(data) == 475577912) {
                break;
            }
        }
        // Position 10: tries the 24 values 87 to 110; if none gives the target, data[10] keeps
        // 110.
        for (int i11 = 87; i11 < 111; i11++) {
            data[10] = (byte) i11;
            if (sha1Prefix(data) == 339748637) {
                break;
            }
        }
        for (int i12 = -124; i12 < -105; i12++) {
            data[11] = (byte) i12;
            if (sha1Prefix(data) == -1286274345) {
                break;
            }
        }
        // Position 12: tries the 18 values -128 to -111. The range starts at Byte.MIN_VALUE, so
        // the cast is exact at the low end as well.
        for (int i13 = -128; i13 < -110; i13++) {
            data[12] = (byte) i13;
            if (sha1Prefix(data) == 918235699) {
                break;
            }
        }
        for (int i14 = 40; i14 < 47; i14++) {
            data[13] = (byte) i14;
            if (sha1Prefix(data) == -1892571603) {
                break;
            }
        }
        // Position 14: tries the 13 values -22 to -10; if none gives the target, data[14] keeps
        // -10.
        for (int i15 = -22; i15 < -9; i15++) {
            data[14] = (byte) i15;
            if (sha1Prefix(data) == -496925695) {
                break;
            }
        }
        for (int i16 = 29; i16 < 47; i16++) {
            data[15] = (byte) i16;
            if (sha1Prefix(data) == 793440779) {
                break;
            }
        }
        // Position 16: tries the 20 values 10 to 29; if none gives the target, data[16] keeps 29.
        for (int i17 = 10; i17 < 30; i17++) {
            data[16] = (byte) i17;
            if (sha1Prefix(data) == 1049388952) {
                break;
            }
        }
        for (int i18 = 10; i18 < 22; i18++) {
            data[17] = (byte) i18;
            if (sha1Prefix(data) == 838612497) {
                break;
            }
        }
        // Position 18: tries the 26 values -128 to -103; if none gives the target, data[18] keeps
        // -103.
        for (int i19 = -128; i19 < -102; i19++) {
            data[18] = (byte) i19;
            if (sha1Prefix(data) == 1054577782) {
                break;
            }
        }
        for (int i20 = 10; i20 < 34; i20++) {
            data[19] = (byte) i20;
            if (sha1Prefix(data) == 1973029754) {
                break;
            }
        }
        // Position 20: tries the 6 values 47 to 52; if none gives the target, data[20] keeps 52.
        for (int i21 = 47; i21 < 53; i21++) {
            data[20] = (byte) i21;
            if (sha1Prefix(data) == 1267338344) {
                break;
            }
        }
        for (int i22 = 62; i22 < 77; i22++) {
            data[21] = (byte) i22;
            if (sha1Prefix(data) == 362506430) {
                break;
            }
        }
        // Position 22: tries the 6 values -128 to -123; if none gives the target, data[22] keeps
        // -123.
        for (int i23 = -128; i23 < -122; i23++) {
            data[22] = (byte) i23;
            if (sha1Prefix(data) == 135585460) {
                break;
            }
        }
        for (int i24 = 100; i24 < 112; i24++) {
            data[23] = (byte) i24;
            if (sha1Prefix(data) == 220215991) {
                break;
            }
        }
        // Position 24: tries the 5 values -20 to -16; if none gives the target, data[24] keeps
        // -16.
        for (int i25 = -20; i25 < -15; i25++) {
            data[24] = (byte) i25;
            if (sha1Prefix(data) == 1963989977) {
                break;
            }
        }
        for (int i26 = 39; i26 < 50; i26++) {
            data[25] = (byte) i26;
            if (sha1Prefix(data) == 1511811971) {
                break;
            }
        }
        // Position 26: tries the 12 values -53 to -42; if none gives the target, data[26] keeps
        // -42.
        for (int i27 = -53; i27 < -41; i27++) {
            data[26] = (byte) i27;
            if (sha1Prefix(data) == 1971478597) {
                break;
            }
        }
        for (int i28 = -82; i28 < -72; i28++) {
            data[27] = (byte) i28;
            if (sha1Prefix(data) == 1328272791) {
                break;
            }
        }
        // Position 28: tries the 22 values -8 to 13, a range that crosses zero; if none gives the
        // target, data[28] keeps 13.
        for (int i29 = -8; i29 < 14; i29++) {
            data[28] = (byte) i29;
            if (sha1Prefix(data) == -1125697332) {
                break;
            }
        }
        for (int i30 = 92; i30 < 113; i30++) {
            data[29] = (byte) i30;
            if (sha1Prefix(data) == 92122064) {
                break;
            }
        }
        // Position 30: tries the 22 values 66 to 87; if none gives the target, data[30] keeps 87.
        for (int i31 = 66; i31 < 88; i31++) {
            data[30] = (byte) i31;
            if (sha1Prefix(data) == 366053579) {
                break;
            }
        }
        // Position 31: tries the 17 values -33 to -17. Its target, 1476035580, is reused by the
        // next loop.
        for (int i32 = -33; i32 < -16; i32++) {
            data[31] = (byte) i32;
            if (sha1Prefix(data) == 1476035580) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, the array it hashed had 0
        // here, and 0 lies in -5 to 3. So this loop stops at 0 at the latest; -5 to -1 would stop
        // it first only if one of them shares that prefix by chance.
        for (int i33 = -5; i33 < 4; i33++) {
            data[32] = (byte) i33;
            if (sha1Prefix(data) == 1476035580) {
                break;
            }
        }
        for (int i34 = -76; i34 < -60; i34++) {
            data[33] = (byte) i34;
            if (sha1Prefix(data) == -1965868296) {
                break;
            }
        }
        // Position 34: tries the 11 values 48 to 58; if none gives the target, data[34] keeps 58.
        for (int i35 = 48; i35 < 59; i35++) {
            data[34] = (byte) i35;
            if (sha1Prefix(data) == 1114206348) {
                break;
            }
        }
        for (int i36 = -54; i36 < -35; i36++) {
            data[35] = (byte) i36;
            if (sha1Prefix(data) == 1494475765) {
                break;
            }
        }
        // Position 36: tries the 9 values 57 to 65; if none gives the target, data[36] keeps 65.
        for (int i37 = 57; i37 < 66; i37++) {
            data[36] = (byte) i37;
            if (sha1Prefix(data) == -718326265) {
                break;
            }
        }
        for (int i38 = 11; i38 < 16; i38++) {
            data[37] = (byte) i38;
            if (sha1Prefix(data) == 247030307) {
                break;
            }
        }
        // Position 38: tries the 10 values -118 to -109; if none gives the target, data[38] keeps
        // -109.
        for (int i39 = -118; i39 < -108; i39++) {
            data[38] = (byte) i39;
            if (sha1Prefix(data) == -1299042256) {
                break;
            }
        }
        for (int i40 = 54; i40 < 64; i40++) {
            data[39] = (byte) i40;
            if (sha1Prefix(data) == -659194778) {
                break;
            }
        }
        // Position 40: tries the 12 values -88 to -77; if none gives the target, data[40] keeps
        // -77.
        for (int i41 = -88; i41 < -76; i41++) {
            data[40] = (byte) i41;
            if (sha1Prefix(data) == 851357208) {
                break;
            }
        }
        for (int i42 = 69; i42 < 87; i42++) {
            data[41] = (byte) i42;
            if (sha1Prefix(data) == 1679057687) {
                break;
            }
        }
        // Position 42: tries the 18 values -93 to -76; if none gives the target, data[42] keeps
        // -76.
        for (int i43 = -93; i43 < -75; i43++) {
            data[42] = (byte) i43;
            if (sha1Prefix(data) == 263051230) {
                break;
            }
        }
        for (int i44 = 52; i44 < 70; i44++) {
            data[43] = (byte) i44;
            if (sha1Prefix(data) == 650417302) {
                break;
            }
        }
        // Position 44: tries the 6 values -57 to -52; if none gives the target, data[44] keeps
        // -52.
        for (int i45 = -57; i45 < -51; i45++) {
            data[44] = (byte) i45;
            if (sha1Prefix(data) == -798035274) {
                break;
            }
        }
        for (int i46 = -116; i46 < -96; i46++) {
            data[45] = (byte) i46;
            if (sha1Prefix(data) == 1464304408) {
                break;
            }
        }
        // Position 46: tries the 17 values -101 to -85; if none gives the target, data[46] keeps
        // -85.
        for (int i47 = -101; i47 < -84; i47++) {
            data[46] = (byte) i47;
            if (sha1Prefix(data) == 1808561982) {
                break;
            }
        }
        for (int i48 = -91; i48 < -75; i48++) {
            data[47] = (byte) i48;
            if (sha1Prefix(data) == -506125148) {
                break;
            }
        }
        // Position 48: tries the 17 values -2 to 14; if none gives the target, data[48] keeps 14.
        for (int i49 = -2; i49 < 15; i49++) {
            data[48] = (byte) i49;
            if (sha1Prefix(data) == -1153690635) {
                break;
            }
        }
        for (int i50 = -38; i50 < -26; i50++) {
            data[49] = (byte) i50;
            if (sha1Prefix(data) == 47698793) {
                break;
            }
        }
        // Position 50: tries the 7 values 59 to 65; if none gives the target, data[50] keeps 65.
        for (int i51 = 59; i51 < 66; i51++) {
            data[50] = (byte) i51;
            if (sha1Prefix(data) == -913159014) {
                break;
            }
        }
        for (int i52 = -41; i52 < -29; i52++) {
            data[51] = (byte) i52;
            if (sha1Prefix(data) == -820246188) {
                break;
            }
        }
        // Position 52: tries the 15 values 98 to 112; if none gives the target, data[52] keeps
        // 112.
        for (int i53 = 98; i53 < 113; i53++) {
            data[52] = (byte) i53;
            if (sha1Prefix(data) == 1294167511) {
                break;
            }
        }
        for (int i54 = 20; i54 < 39; i54++) {
            data[53] = (byte) i54;
            if (sha1Prefix(data) == 1788162064) {
                break;
            }
        }
        // Position 54: tries the 18 values -61 to -44; if none gives the target, data[54] keeps
        // -44.
        for (int i55 = -61; i55 < -43; i55++) {
            data[54] = (byte) i55;
            if (sha1Prefix(data) == 1565629262) {
                break;
            }
        }
        for (int i56 = 64; i56 < 84; i56++) {
            data[55] = (byte) i56;
            if (sha1Prefix(data) == -1424494618) {
                break;
            }
        }
        // Position 56: tries the 19 values -99 to -81; if none gives the target, data[56] keeps
        // -81.
        for (int i57 = -99; i57 < -80; i57++) {
            data[56] = (byte) i57;
            if (sha1Prefix(data) == -1044845468) {
                break;
            }
        }
        for (int i58 = 36; i58 < 48; i58++) {
            data[57] = (byte) i58;
            if (sha1Prefix(data) == 159178616) {
                break;
            }
        }
        // Position 58: tries the 9 values -13 to -5; if none gives the target, data[58] keeps -5.
        for (int i59 = -13; i59 < -4; i59++) {
            data[58] = (byte) i59;
            if (sha1Prefix(data) == 789851302) {
                break;
            }
        }
        for (int i60 = 120; i60 < 128; i60++) {
            data[59] = (byte) i60;
            if (sha1Prefix(data) == -247512121) {
                break;
            }
        }
        // Position 60: tries the 24 values -70 to -47; if none gives the target, data[60] keeps
        // -47.
        for (int i61 = -70; i61 < -46; i61++) {
            data[60] = (byte) i61;
            if (sha1Prefix(data) == -319315780) {
                break;
            }
        }
        for (int i62 = 77; i62 < 95; i62++) {
            data[61] = (byte) i62;
            if (sha1Prefix(data) == 532872204) {
                break;
            }
        }
        // Position 62: tries the 16 values 21 to 36; if none gives the target, data[62] keeps 36.
        for (int i63 = 21; i63 < 37; i63++) {
            data[62] = (byte) i63;
            if (sha1Prefix(data) == -387079766) {
                break;
            }
        }
        for (int i64 = -41; i64 < -32; i64++) {
            data[63] = (byte) i64;
            if (sha1Prefix(data) == 79026429) {
                break;
            }
        }
        // Position 64: tries only the 4 values -60 to -57; if none gives the target, data[64]
        // keeps -57.
        for (int i65 = -60; i65 < -56; i65++) {
            data[64] = (byte) i65;
            if (sha1Prefix(data) == -102391667) {
                break;
            }
        }
        for (int i66 = -54; i66 < -29; i66++) {
            data[65] = (byte) i66;
            if (sha1Prefix(data) == 113663607) {
                break;
            }
        }
        // Position 66: tries the 19 values -120 to -102; if none gives the target, data[66] keeps
        // -102.
        for (int i67 = -120; i67 < -101; i67++) {
            data[66] = (byte) i67;
            if (sha1Prefix(data) == 858584674) {
                break;
            }
        }
        for (int i68 = -43; i68 < -21; i68++) {
            data[67] = (byte) i68;
            if (sha1Prefix(data) == -1976251042) {
                break;
            }
        }
        // Position 68: tries the 22 values -124 to -103; if none gives the target, data[68] keeps
        // -103.
        for (int i69 = -124; i69 < -102; i69++) {
            data[68] = (byte) i69;
            if (sha1Prefix(data) == -1138761424) {
                break;
            }
        }
        for (int i70 = 48; i70 < 53; i70++) {
            data[69] = (byte) i70;
            if (sha1Prefix(data) == 919844457) {
                break;
            }
        }
        // Position 70: tries the 23 values -33 to -11; if none gives the target, data[70] keeps
        // -11.
        for (int i71 = -33; i71 < -10; i71++) {
            data[70] = (byte) i71;
            if (sha1Prefix(data) == 146563680) {
                break;
            }
        }
        for (int i72 = -37; i72 < -28; i72++) {
            data[71] = (byte) i72;
            if (sha1Prefix(data) == 1448545803) {
                break;
            }
        }
        // Position 72: tries the 18 values -112 to -95; if none gives the target, data[72] keeps
        // -95.
        for (int i73 = -112; i73 < -94; i73++) {
            data[72] = (byte) i73;
            if (sha1Prefix(data) == -1064174838) {
                break;
            }
        }
        for (int i74 = -64; i74 < -35; i74++) {
            data[73] = (byte) i74;
            if (sha1Prefix(data) == -698944948) {
                break;
            }
        }
        // Position 74: tries the 15 values -4 to 10; if none gives the target, data[74] keeps 10.
        for (int i75 = -4; i75 < 11; i75++) {
            data[74] = (byte) i75;
            if (sha1Prefix(data) == -1148933704) {
                break;
            }
        }
        for (int i76 = -127; i76 < -116; i76++) {
            data[75] = (byte) i76;
            if (sha1Prefix(data) == -892575009) {
                break;
            }
        }
        // Position 76: tries the 10 values 94 to 103; if none gives the target, data[76] keeps
        // 103.
        for (int i77 = 94; i77 < 104; i77++) {
            data[76] = (byte) i77;
            if (sha1Prefix(data) == 1080915416) {
                break;
            }
        }
        for (int i78 = -119; i78 < -98; i78++) {
            data[77] = (byte) i78;
            if (sha1Prefix(data) == -1702999228) {
                break;
            }
        }
        // Position 78: tries the 19 values 107 to 125; if none gives the target, data[78] keeps
        // 125.
        for (int i79 = 107; i79 < 126; i79++) {
            data[78] = (byte) i79;
            if (sha1Prefix(data) == 1561583798) {
                break;
            }
        }
        for (int i80 = -59; i80 < -39; i80++) {
            data[79] = (byte) i80;
            if (sha1Prefix(data) == 1667619932) {
                break;
            }
        }
        // Position 80: tries the 15 values -78 to -64; if none gives the target, data[80] keeps
        // -64.
        for (int i81 = -78; i81 < -63; i81++) {
            data[80] = (byte) i81;
            if (sha1Prefix(data) == -1470379357) {
                break;
            }
        }
        for (int i82 = 13; i82 < 39; i82++) {
            data[81] = (byte) i82;
            if (sha1Prefix(data) == -204888038) {
                break;
            }
        }
        // Position 82: tries the 13 values 71 to 83; if none gives the target, data[82] keeps 83.
        for (int i83 = 71; i83 < 84; i83++) {
            data[82] = (byte) i83;
            if (sha1Prefix(data) == -1124995869) {
                break;
            }
        }
        // Position 83: tries the 16 values 34 to 49. Its target, -1550279185, is reused by the
        // next loop.
        for (int i84 = 34; i84 < 50; i84++) {
            data[83] = (byte) i84;
            if (sha1Prefix(data) == -1550279185) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, 0 here recreates the
        // array it hashed, and 0 lies in -10 to 12. So this loop stops at 0 at the latest, unless
        // a candidate from -10 to -1 shares that prefix by chance.
        for (int i85 = -10; i85 < 13; i85++) {
            data[84] = (byte) i85;
            if (sha1Prefix(data) == -1550279185) {
                break;
            }
        }
        for (int i86 = -26; i86 < -7; i86++) {
            data[85] = (byte) i86;
            if (sha1Prefix(data) == 1515944974) {
                break;
            }
        }
        // Position 86: tries the 11 values 86 to 96; if none gives the target, data[86] keeps 96.
        for (int i87 = 86; i87 < 97; i87++) {
            data[86] = (byte) i87;
            if (sha1Prefix(data) == -241806367) {
                break;
            }
        }
        for (int i88 = 64; i88 < 85; i88++) {
            data[87] = (byte) i88;
            if (sha1Prefix(data) == -407146143) {
                break;
            }
        }
        // Position 88: tries the 20 values -23 to -4; if none gives the target, data[88] keeps -4.
        for (int i89 = -23; i89 < -3; i89++) {
            data[88] = (byte) i89;
            if (sha1Prefix(data) == 513173934) {
                break;
            }
        }
        for (int i90 = -39; i90 < -21; i90++) {
            data[89] = (byte) i90;
            if (sha1Prefix(data) == 1597821950) {
                break;
            }
        }
        // Position 90: tries the 11 values 97 to 107; if none gives the target, data[90] keeps
        // 107.
        for (int i91 = 97; i91 < 108; i91++) {
            data[90] = (byte) i91;
            if (sha1Prefix(data) == -679548141) {
                break;
            }
        }
        for (int i92 = -99; i92 < -85; i92++) {
            data[91] = (byte) i92;
            if (sha1Prefix(data) == -661419252) {
                break;
            }
        }
        // Position 92: tries the 20 values -99 to -80; if none gives the target, data[92] keeps
        // -80.
        for (int i93 = -99; i93 < -79; i93++) {
            data[92] = (byte) i93;
            if (sha1Prefix(data) == -457189750) {
                break;
            }
        }
        for (int i94 = 92; i94 < 108; i94++) {
            data[93] = (byte) i94;
            if (sha1Prefix(data) == 148777977) {
                break;
            }
        }
        // Position 94: tries the 21 values -2 to 18; if none gives the target, data[94] keeps 18.
        for (int i95 = -2; i95 < 19; i95++) {
            data[94] = (byte) i95;
            if (sha1Prefix(data) == -150109729) {
                break;
            }
        }
        for (int i96 = -103; i96 < -93; i96++) {
            data[95] = (byte) i96;
            if (sha1Prefix(data) == -413091264) {
                break;
            }
        }
        // Position 96: tries the 23 values -68 to -46; if none gives the target, data[96] keeps
        // -46.
        for (int i97 = -68; i97 < -45; i97++) {
            data[96] = (byte) i97;
            if (sha1Prefix(data) == 192525483) {
                break;
            }
        }
        for (int i98 = 6; i98 < 17; i98++) {
            data[97] = (byte) i98;
            if (sha1Prefix(data) == -400334408) {
                break;
            }
        }
        // Position 98: tries the 12 values -124 to -113; if none gives the target, data[98] keeps
        // -113.
        for (int i99 = -124; i99 < -112; i99++) {
            data[98] = (byte) i99;
            if (sha1Prefix(data) == -2042958258) {
                break;
            }
        }
        for (int i100 = 95; i100 < 113; i100++) {
            data[99] = (byte) i100;
            if (sha1Prefix(data) == 727647186) {
                break;
            }
        }
        // Position 100: tries the 22 values -54 to -33; if none gives the target, data[100] keeps
        // -33.
        for (int i101 = -54; i101 < -32; i101++) {
            data[100] = (byte) i101;
            if (sha1Prefix(data) == -1157875734) {
                break;
            }
        }
        for (int i102 = 103; i102 < 114; i102++) {
            data[101] = (byte) i102;
            if (sha1Prefix(data) == -269797471) {
                break;
            }
        }
        // Position 102: tries the 20 values -4 to 15; if none gives the target, data[102] keeps
        // 15.
        for (int i103 = -4; i103 < 16; i103++) {
            data[102] = (byte) i103;
            if (sha1Prefix(data) == 2019734844) {
                break;
            }
        }
        for (int i104 = 47; i104 < 72; i104++) {
            data[103] = (byte) i104;
            if (sha1Prefix(data) == 626142821) {
                break;
            }
        }
        // Position 104: tries the 18 values -10 to 7; if none gives the target, data[104] keeps 7.
        for (int i105 = -10; i105 < 8; i105++) {
            data[104] = (byte) i105;
            if (sha1Prefix(data) == -1600450721) {
                break;
            }
        }
        for (int i106 = -25; i106 < -11; i106++) {
            data[105] = (byte) i106;
            if (sha1Prefix(data) == 626616823) {
                break;
            }
        }
        // Position 106: tries the 20 values -96 to -77; if none gives the target, data[106] keeps
        // -77.
        for (int i107 = -96; i107 < -76; i107++) {
            data[106] = (byte) i107;
            if (sha1Prefix(data) == -889308283) {
                break;
            }
        }
        for (int i108 = 98; i108 < 125; i108++) {
            data[107] = (byte) i108;
            if (sha1Prefix(data) == 2066765525) {
                break;
            }
        }
        // Position 108: tries the 15 values 65 to 79; if none gives the target, data[108] keeps
        // 79.
        for (int i109 = 65; i109 < 80; i109++) {
            data[108] = (byte) i109;
            if (sha1Prefix(data) == -1788407130) {
                break;
            }
        }
        for (int i110 = 23; i110 < 30; i110++) {
            data[109] = (byte) i110;
            if (sha1Prefix(data) == 1649020654) {
                break;
            }
        }
        // Position 110: tries the 19 values 62 to 80; if none gives the target, data[110] keeps
        // 80.
        for (int i111 = 62; i111 < 81; i111++) {
            data[110] = (byte) i111;
            if (sha1Prefix(data) == -1299665282) {
                break;
            }
        }
        for (int i112 = -112; i112 < -94; i112++) {
            data[111] = (byte) i112;
            if (sha1Prefix(data) == 1626682059) {
                break;
            }
        }
        // Position 112: tries the 20 values 98 to 117; if none gives the target, data[112] keeps
        // 117.
        for (int i113 = 98; i113 < 118; i113++) {
            data[112] = (byte) i113;
            if (sha1Prefix(data) == 730502484) {
                break;
            }
        }
        for (int i114 = -37; i114 < -28; i114++) {
            data[113] = (byte) i114;
            if (sha1Prefix(data) == -798342227) {
                break;
            }
        }
        // Position 114: tries the 7 values 44 to 50; if none gives the target, data[114] keeps 50.
        for (int i115 = 44; i115 < 51; i115++) {
            data[114] = (byte) i115;
            if (sha1Prefix(data) == 880184172) {
                break;
            }
        }
        for (int i116 = 55; i116 < 79; i116++) {
            data[115] = (byte) i116;
            if (sha1Prefix(data) == -614835430) {
                break;
            }
        }
        // Position 116: tries the 9 values 42 to 50; if none gives the target, data[116] keeps 50.
        for (int i117 = 42; i117 < 51; i117++) {
            data[116] = (byte) i117;
            if (sha1Prefix(data) == -1560888176) {
                break;
            }
        }
        for (int i118 = 100; i118 < 125; i118++) {
            data[117] = (byte) i118;
            if (sha1Prefix(data) == 1747864794) {
                break;
            }
        }
        // Position 118: tries the 12 values -87 to -76; if none gives the target, data[118] keeps
        // -76.
        for (int i119 = -87; i119 < -75; i119++) {
            data[118] = (byte) i119;
            if (sha1Prefix(data) == -980240078) {
                break;
            }
        }
        for (int i120 = -26; i120 < -12; i120++) {
            data[119] = (byte) i120;
            if (sha1Prefix(data) == 193054002) {
                break;
            }
        }
        // Position 120: tries the 5 values -127 to -123; if none gives the target, data[120] keeps
        // -123.
        for (int i121 = -127; i121 < -122; i121++) {
            data[120] = (byte) i121;
            if (sha1Prefix(data) == -944676768) {
                break;
            }
        }
        for (int i122 = -95; i122 < -78; i122++) {
            data[121] = (byte) i122;
            if (sha1Prefix(data) == -705714605) {
                break;
            }
        }
        // Position 122: tries the 16 values -104 to -89; if none gives the target, data[122] keeps
        // -89.
        for (int i123 = -104; i123 < -88; i123++) {
            data[122] = (byte) i123;
            if (sha1Prefix(data) == 610967688) {
                break;
            }
        }
        for (int i124 = 88; i124 < 109; i124++) {
            data[123] = (byte) i124;
            if (sha1Prefix(data) == -2936493) {
                break;
            }
        }
        // Position 124: tries the 11 values 111 to 121; if none gives the target, data[124] keeps
        // 121.
        for (int i125 = 111; i125 < 122; i125++) {
            data[124] = (byte) i125;
            if (sha1Prefix(data) == 604934770) {
                break;
            }
        }
        for (int i126 = 18; i126 < 21; i126++) {
            data[125] = (byte) i126;
            if (sha1Prefix(data) == -945041296) {
                break;
            }
        }
        // Position 126: tries the 8 values -76 to -69; if none gives the target, data[126] keeps
        // -69.
        for (int i127 = -76; i127 < -68; i127++) {
            data[126] = (byte) i127;
            if (sha1Prefix(data) == 238337585) {
                break;
            }
        }
        for (int i128 = -87; i128 < -73; i128++) {
            data[127] = (byte) i128;
            if (sha1Prefix(data) == 347247893) {
                break;
            }
        }
        // Position 128: tries the 13 values -1 to 11; if none gives the target, data[128] keeps
        // 11.
        for (int i129 = -1; i129 < 12; i129++) {
            data[128] = (byte) i129;
            if (sha1Prefix(data) == -541618955) {
                break;
            }
        }
        for (int i130 = 108; i130 < 118; i130++) {
            data[129] = (byte) i130;
            if (sha1Prefix(data) == 1234136727) {
                break;
            }
        }
        // Position 130: tries the 13 values -113 to -101; if none gives the target, data[130]
        // keeps -101.
        for (int i131 = -113; i131 < -100; i131++) {
            data[130] = (byte) i131;
            if (sha1Prefix(data) == 1830274335) {
                break;
            }
        }
        for (int i132 = -123; i132 < -104; i132++) {
            data[131] = (byte) i132;
            if (sha1Prefix(data) == -1704927685) {
                break;
            }
        }
        // Position 132: tries the 13 values -125 to -113; if none gives the target, data[132]
        // keeps -113.
        for (int i133 = -125; i133 < -112; i133++) {
            data[132] = (byte) i133;
            if (sha1Prefix(data) == 638505751) {
                break;
            }
        }
        for (int i134 = 63; i134 < 78; i134++) {
            data[133] = (byte) i134;
            if (sha1Prefix(data) == -1810109930) {
                break;
            }
        }
        // Position 134: tries the 7 values 10 to 16; if none gives the target, data[134] keeps 16.
        for (int i135 = 10; i135 < 17; i135++) {
            data[134] = (byte) i135;
            if (sha1Prefix(data) == 760295639) {
                break;
            }
        }
        for (int i136 = -80; i136 < -68; i136++) {
            data[135] = (byte) i136;
            if (sha1Prefix(data) == 575454215) {
                break;
            }
        }
        // Position 136: tries the 12 values -25 to -14; if none gives the target, data[136] keeps
        // -14.
        for (int i137 = -25; i137 < -13; i137++) {
            data[136] = (byte) i137;
            if (sha1Prefix(data) == 1931197128) {
                break;
            }
        }
        for (int i138 = -45; i138 < -31; i138++) {
            data[137] = (byte) i138;
            if (sha1Prefix(data) == -1795504434) {
                break;
            }
        }
        // Position 138: tries the 18 values -16 to 1; if none gives the target, data[138] keeps 1.
        for (int i139 = -16; i139 < 2; i139++) {
            data[138] = (byte) i139;
            if (sha1Prefix(data) == 879501325) {
                break;
            }
        }
        for (int i140 = 1; i140 < 18; i140++) {
            data[139] = (byte) i140;
            if (sha1Prefix(data) == -1608912179) {
                break;
            }
        }
        // Position 140: tries the 27 values -4 to 22; if none gives the target, data[140] keeps
        // 22.
        for (int i141 = -4; i141 < 23; i141++) {
            data[140] = (byte) i141;
            if (sha1Prefix(data) == -1179427552) {
                break;
            }
        }
        for (int i142 = -61; i142 < -47; i142++) {
            data[141] = (byte) i142;
            if (sha1Prefix(data) == -670581202) {
                break;
            }
        }
        // Position 142: tries the 10 values -105 to -96; if none gives the target, data[142] keeps
        // -96.
        for (int i143 = -105; i143 < -95; i143++) {
            data[142] = (byte) i143;
            if (sha1Prefix(data) == -1286746637) {
                break;
            }
        }
        for (int i144 = -83; i144 < -68; i144++) {
            data[143] = (byte) i144;
            if (sha1Prefix(data) == -242964985) {
                break;
            }
        }
        // Position 144: tries the 20 values -46 to -27; if none gives the target, data[144] keeps
        // -27.
        for (int i145 = -46; i145 < -26; i145++) {
            data[144] = (byte) i145;
            if (sha1Prefix(data) == 1383047794) {
                break;
            }
        }
        for (int i146 = 81; i146 < 100; i146++) {
            data[145] = (byte) i146;
            if (sha1Prefix(data) == 187687976) {
                break;
            }
        }
        // Position 146: tries the 7 values -87 to -81; if none gives the target, data[146] keeps
        // -81.
        for (int i147 = -87; i147 < -80; i147++) {
            data[146] = (byte) i147;
            if (sha1Prefix(data) == -1611192866) {
                break;
            }
        }
        for (int i148 = -93; i148 < -78; i148++) {
            data[147] = (byte) i148;
            if (sha1Prefix(data) == 2072602205) {
                break;
            }
        }
        // Position 148: tries the 25 values 20 to 44; if none gives the target, data[148] keeps
        // 44.
        for (int i149 = 20; i149 < 45; i149++) {
            data[148] = (byte) i149;
            if (sha1Prefix(data) == -1279166459) {
                break;
            }
        }
        for (int i150 = 94; i150 < 117; i150++) {
            data[149] = (byte) i150;
            if (sha1Prefix(data) == -1432302346) {
                break;
            }
        }
        // Position 150: tries the 15 values 103 to 117; if none gives the target, data[150] keeps
        // 117.
        for (int i151 = 103; i151 < 118; i151++) {
            data[150] = (byte) i151;
            if (sha1Prefix(data) == 1304872250) {
                break;
            }
        }
        for (int i152 = -94; i152 < -78; i152++) {
            data[151] = (byte) i152;
            if (sha1Prefix(data) == 590221100) {
                break;
            }
        }
        // Position 152: tries the 22 values -97 to -76; if none gives the target, data[152] keeps
        // -76.
        for (int i153 = -97; i153 < -75; i153++) {
            data[152] = (byte) i153;
            if (sha1Prefix(data) == -1957047134) {
                break;
            }
        }
        for (int i154 = 48; i154 < 51; i154++) {
            data[153] = (byte) i154;
            if (sha1Prefix(data) == -344163254) {
                break;
            }
        }
        // Position 154: tries the 10 values -6 to 3; if none gives the target, data[154] keeps 3.
        for (int i155 = -6; i155 < 4; i155++) {
            data[154] = (byte) i155;
            if (sha1Prefix(data) == -575904557) {
                break;
            }
        }
        for (int i156 = -124; i156 < -112; i156++) {
            data[155] = (byte) i156;
            if (sha1Prefix(data) == 1456998491) {
                break;
            }
        }
        // Position 156: tries the 23 values 56 to 78; if none gives the target, data[156] keeps
        // 78.
        for (int i157 = 56; i157 < 79; i157++) {
            data[156] = (byte) i157;
            if (sha1Prefix(data) == -158886836) {
                break;
            }
        }
        for (int i158 = -26; i158 < -3; i158++) {
            data[157] = (byte) i158;
            if (sha1Prefix(data) == 228245636) {
                break;
            }
        }
        // Position 158: tries the 29 values -79 to -51; if none gives the target, data[158] keeps
        // -51.
        for (int i159 = -79; i159 < -50; i159++) {
            data[158] = (byte) i159;
            if (sha1Prefix(data) == -9481824) {
                break;
            }
        }
        for (int i160 = -40; i160 < -24; i160++) {
            data[159] = (byte) i160;
            if (sha1Prefix(data) == -1450291986) {
                break;
            }
        }
        // Position 160: tries the 19 values 67 to 85; if none gives the target, data[160] keeps
        // 85.
        for (int i161 = 67; i161 < 86; i161++) {
            data[160] = (byte) i161;
            if (sha1Prefix(data) == 1669151892) {
                break;
            }
        }
        for (int i162 = 73; i162 < 82; i162++) {
            data[161] = (byte) i162;
            if (sha1Prefix(data) == -1424500931) {
                break;
            }
        }
        // Position 162: tries the 6 values 122 to 127. The counter reaches 128 only in the failed
        // loop test, so it is never cast; without a match, data[162] keeps 127.
        for (int i163 = 122; i163 < 128; i163++) {
            data[162] = (byte) i163;
            if (sha1Prefix(data) == 1203258371) {
                break;
            }
        }
        for (int i164 = -34; i164 < -20; i164++) {
            data[163] = (byte) i164;
            if (sha1Prefix(data) == -1575317745) {
                break;
            }
        }
        // Position 164: tries the 19 values -128 to -110; if none gives the target, data[164]
        // keeps -110.
        for (int i165 = -128; i165 < -109; i165++) {
            data[164] = (byte) i165;
            if (sha1Prefix(data) == 695085130) {
                break;
            }
        }
        for (int i166 = 18; i166 < 35; i166++) {
            data[165] = (byte) i166;
            if (sha1Prefix(data) == 728627479) {
                break;
            }
        }
        // Position 166: tries the 14 values -36 to -23; if none gives the target, data[166] keeps
        // -23.
        for (int i167 = -36; i167 < -22; i167++) {
            data[166] = (byte) i167;
            if (sha1Prefix(data) == -617671195) {
                break;
            }
        }
        for (int i168 = 14; i168 < 21; i168++) {
            data[167] = (byte) i168;
            if (sha1Prefix(data) == 1378985001) {
                break;
            }
        }
        // Position 168: tries the 25 values -66 to -42; if none gives the target, data[168] keeps
        // -42.
        for (int i169 = -66; i169 < -41; i169++) {
            data[168] = (byte) i169;
            if (sha1Prefix(data) == 1320121287) {
                break;
            }
        }
        for (int i170 = 66; i170 < 80; i170++) {
            data[169] = (byte) i170;
            if (sha1Prefix(data) == 1247920257) {
                break;
            }
        }
        // Position 170: tries the 21 values 76 to 96; if none gives the target, data[170] keeps
        // 96.
        for (int i171 = 76; i171 < 97; i171++) {
            data[170] = (byte) i171;
            if (sha1Prefix(data) == -2098779073) {
                break;
            }
        }
        for (int i172 = -118; i172 < -109; i172++) {
            data[171] = (byte) i172;
            if (sha1Prefix(data) == -723965708) {
                break;
            }
        }
        // Position 172: tries the 14 values 98 to 111; if none gives the target, data[172] keeps
        // 111.
        for (int i173 = 98; i173 < 112; i173++) {
            data[172] = (byte) i173;
            if (sha1Prefix(data) == -1063340827) {
                break;
            }
        }
        for (int i174 = 17; i174 < 40; i174++) {
            data[173] = (byte) i174;
            if (sha1Prefix(data) == -2098675872) {
                break;
            }
        }
        // Position 174: tries only the 4 values 117 to 120; if none gives the target, data[174]
        // keeps 120.
        for (int i175 = 117; i175 < 121; i175++) {
            data[174] = (byte) i175;
            if (sha1Prefix(data) == -1081900353) {
                break;
            }
        }
        for (int i176 = 62; i176 < 83; i176++) {
            data[175] = (byte) i176;
            if (sha1Prefix(data) == -725483169) {
                break;
            }
        }
        // Position 176: tries the 17 values -44 to -28; if none gives the target, data[176] keeps
        // -28.
        for (int i177 = -44; i177 < -27; i177++) {
            data[176] = (byte) i177;
            if (sha1Prefix(data) == 931164693) {
                break;
            }
        }
        for (int i178 = 102; i178 < 107; i178++) {
            data[177] = (byte) i178;
            if (sha1Prefix(data) == 514510863) {
                break;
            }
        }
        // Position 178: tries the 16 values 31 to 46; if none gives the target, data[178] keeps
        // 46.
        for (int i179 = 31; i179 < 47; i179++) {
            data[178] = (byte) i179;
            if (sha1Prefix(data) == 1823996166) {
                break;
            }
        }
        for (int i180 = -10; i180 < 9; i180++) {
            data[179] = (byte) i180;
            if (sha1Prefix(data) == -1122840945) {
                break;
            }
        }
        // Position 180: tries the 18 values -110 to -93; if none gives the target, data[180] keeps
        // -93.
        for (int i181 = -110; i181 < -92; i181++) {
            data[180] = (byte) i181;
            if (sha1Prefix(data) == 1401527813) {
                break;
            }
        }
        for (int i182 = 71; i182 < 87; i182++) {
            data[181] = (byte) i182;
            if (sha1Prefix(data) == -92203323) {
                break;
            }
        }
        // Position 182: tries the 16 values 51 to 66; if none gives the target, data[182] keeps
        // 66.
        for (int i183 = 51; i183 < 67; i183++) {
            data[182] = (byte) i183;
            if (sha1Prefix(data) == 774755611) {
                break;
            }
        }
        for (int i184 = 23; i184 < 41; i184++) {
            data[183] = (byte) i184;
            if (sha1Prefix(data) == -1737758742) {
                break;
            }
        }
        // Position 184: tries the 20 values -114 to -95; if none gives the target, data[184] keeps
        // -95.
        for (int i185 = -114; i185 < -94; i185++) {
            data[184] = (byte) i185;
            if (sha1Prefix(data) == 845750910) {
                break;
            }
        }
        for (int i186 = 24; i186 < 38; i186++) {
            data[185] = (byte) i186;
            if (sha1Prefix(data) == 131111920) {
                break;
            }
        }
        // Position 186: tries the 28 values -115 to -88; if none gives the target, data[186] keeps
        // -88.
        for (int i187 = -115; i187 < -87; i187++) {
            data[186] = (byte) i187;
            if (sha1Prefix(data) == 1012638159) {
                break;
            }
        }
        // Position 187: tries only -26 and -25, so this step costs at most two hashes; if neither
        // matches, data[187] keeps -25.
        for (int i188 = -26; i188 < -24; i188++) {
            data[187] = (byte) i188;
            if (sha1Prefix(data) == -898191209) {
                break;
            }
        }
        // Position 188: tries the 13 values -124 to -112; if none gives the target, data[188]
        // keeps -112.
        for (int i189 = -124; i189 < -111; i189++) {
            data[188] = (byte) i189;
            if (sha1Prefix(data) == -1306811699) {
                break;
            }
        }
        for (int i190 = -116; i190 < -102; i190++) {
            data[189] = (byte) i190;
            if (sha1Prefix(data) == 429288967) {
                break;
            }
        }
        // Position 190: tries the 12 values -67 to -56; if none gives the target, data[190] keeps
        // -56.
        for (int i191 = -67; i191 < -55; i191++) {
            data[190] = (byte) i191;
            if (sha1Prefix(data) == 119496277) {
                break;
            }
        }
        for (int i192 = 7; i192 < 22; i192++) {
            data[191] = (byte) i192;
            if (sha1Prefix(data) == 871904288) {
                break;
            }
        }
        // Position 192: tries the 23 values -40 to -18; if none gives the target, data[192] keeps
        // -18.
        for (int i193 = -40; i193 < -17; i193++) {
            data[192] = (byte) i193;
            if (sha1Prefix(data) == 1543938135) {
                break;
            }
        }
        for (int i194 = -128; i194 < -110; i194++) {
            data[193] = (byte) i194;
            if (sha1Prefix(data) == 198980227) {
                break;
            }
        }
        // Position 194: tries the 20 values 5 to 24; if none gives the target, data[194] keeps 24.
        for (int i195 = 5; i195 < 25; i195++) {
            data[194] = (byte) i195;
            if (sha1Prefix(data) == -1530533639) {
                break;
            }
        }
        for (int i196 = -8; i196 < 12; i196++) {
            data[195] = (byte) i196;
            if (sha1Prefix(data) == 2093029356) {
                break;
            }
        }
        // Position 196: tries the 12 values 96 to 107; if none gives the target, data[196] keeps
        // 107.
        for (int i197 = 96; i197 < 108; i197++) {
            data[196] = (byte) i197;
            if (sha1Prefix(data) == 1577072532) {
                break;
            }
        }
        for (int i198 = 111; i198 < 125; i198++) {
            data[197] = (byte) i198;
            if (sha1Prefix(data) == -244881024) {
                break;
            }
        }
        // Position 198: tries the 20 values 42 to 61; if none gives the target, data[198] keeps
        // 61.
        for (int i199 = 42; i199 < 62; i199++) {
            data[198] = (byte) i199;
            if (sha1Prefix(data) == 613621377) {
                break;
            }
        }
        for (int i200 = -89; i200 < -82; i200++) {
            data[199] = (byte) i200;
            if (sha1Prefix(data) == 743141462) {
                break;
            }
        }
        // Position 200: tries the 20 values -118 to -99; if none gives the target, data[200] keeps
        // -99.
        for (int i201 = -118; i201 < -98; i201++) {
            data[200] = (byte) i201;
            if (sha1Prefix(data) == -929127985) {
                break;
            }
        }
        for (int i202 = 43; i202 < 59; i202++) {
            data[201] = (byte) i202;
            if (sha1Prefix(data) == 1895202337) {
                break;
            }
        }
        // Position 202: tries the 18 values -54 to -37; if none gives the target, data[202] keeps
        // -37.
        for (int i203 = -54; i203 < -36; i203++) {
            data[202] = (byte) i203;
            if (sha1Prefix(data) == -1833634334) {
                break;
            }
        }
        for (int i204 = 108; i204 < 128; i204++) {
            data[203] = (byte) i204;
            if (sha1Prefix(data) == -1287290296) {
                break;
            }
        }
        // Position 204: tries the 12 values -40 to -29; if none gives the target, data[204] keeps
        // -29.
        for (int i205 = -40; i205 < -28; i205++) {
            data[204] = (byte) i205;
            if (sha1Prefix(data) == 823269873) {
                break;
            }
        }
        for (int i206 = -9; i206 < 10; i206++) {
            data[205] = (byte) i206;
            if (sha1Prefix(data) == 477926989) {
                break;
            }
        }
        // Position 206: tries the 20 values 90 to 109; if none gives the target, data[206] keeps
        // 109.
        for (int i207 = 90; i207 < 110; i207++) {
            data[206] = (byte) i207;
            if (sha1Prefix(data) == 552680945) {
                break;
            }
        }
        for (int i208 = -118; i208 < -106; i208++) {
            data[207] = (byte) i208;
            if (sha1Prefix(data) == 1069554881) {
                break;
            }
        }
        // Position 208: tries the 14 values -117 to -104; if none gives the target, data[208]
        // keeps -104.
        for (int i209 = -117; i209 < -103; i209++) {
            data[208] = (byte) i209;
            if (sha1Prefix(data) == 200158414) {
                break;
            }
        }
        for (int i210 = 76; i210 < 92; i210++) {
            data[209] = (byte) i210;
            if (sha1Prefix(data) == 990932924) {
                break;
            }
        }
        // Position 210: tries the 10 values -128 to -119; if none gives the target, data[210]
        // keeps -119.
        for (int i211 = -128; i211 < -118; i211++) {
            data[210] = (byte) i211;
            if (sha1Prefix(data) == 532245004) {
                break;
            }
        }
        for (int i212 = 1; i212 < 6; i212++) {
            data[211] = (byte) i212;
            if (sha1Prefix(data) == 1358916133) {
                break;
            }
        }
        // Position 212: tries the 7 values 40 to 46; if none gives the target, data[212] keeps 46.
        for (int i213 = 40; i213 < 47; i213++) {
            data[212] = (byte) i213;
            if (sha1Prefix(data) == 1747184927) {
                break;
            }
        }
        for (int i214 = 4; i214 < 33; i214++) {
            data[213] = (byte) i214;
            if (sha1Prefix(data) == 1076900789) {
                break;
            }
        }
        // Position 214: tries the 21 values 51 to 71; if none gives the target, data[214] keeps
        // 71.
        for (int i215 = 51; i215 < 72; i215++) {
            data[214] = (byte) i215;
            if (sha1Prefix(data) == -1457847147) {
                break;
            }
        }
        for (int i216 = 84; i216 < 96; i216++) {
            data[215] = (byte) i216;
            if (sha1Prefix(data) == 1661670991) {
                break;
            }
        }
        // Position 216: tries the 14 values -9 to 4; if none gives the target, data[216] keeps 4.
        for (int i217 = -9; i217 < 5; i217++) {
            data[216] = (byte) i217;
            if (sha1Prefix(data) == -1812524312) {
                break;
            }
        }
        for (int i218 = 99; i218 < 113; i218++) {
            data[217] = (byte) i218;
            if (sha1Prefix(data) == 3655486) {
                break;
            }
        }
        // Position 218: tries the 17 values -99 to -83; if none gives the target, data[218] keeps
        // -83.
        for (int i219 = -99; i219 < -82; i219++) {
            data[218] = (byte) i219;
            if (sha1Prefix(data) == 713259641) {
                break;
            }
        }
        for (int i220 = 121; i220 < 128; i220++) {
            data[219] = (byte) i220;
            if (sha1Prefix(data) == 1429075985) {
                break;
            }
        }
        // Position 220: tries the 14 values 30 to 43; if none gives the target, data[220] keeps
        // 43.
        for (int i221 = 30; i221 < 44; i221++) {
            data[220] = (byte) i221;
            if (sha1Prefix(data) == 1028253814) {
                break;
            }
        }
        for (int i222 = 74; i222 < 81; i222++) {
            data[221] = (byte) i222;
            if (sha1Prefix(data) == 127706233) {
                break;
            }
        }
        // Position 222: tries the 23 values -97 to -75; if none gives the target, data[222] keeps
        // -75.
        for (int i223 = -97; i223 < -74; i223++) {
            data[222] = (byte) i223;
            if (sha1Prefix(data) == 1208034555) {
                break;
            }
        }
        for (int i224 = -4; i224 < 25; i224++) {
            data[223] = (byte) i224;
            if (sha1Prefix(data) == -1056405688) {
                break;
            }
        }
        // Position 224: tries the 25 values 39 to 63; if none gives the target, data[224] keeps
        // 63.
        for (int i225 = 39; i225 < 64; i225++) {
            data[224] = (byte) i225;
            if (sha1Prefix(data) == 1146538225) {
                break;
            }
        }
        for (int i226 = 4; i226 < 15; i226++) {
            data[225] = (byte) i226;
            if (sha1Prefix(data) == -1212073732) {
                break;
            }
        }
        // Position 226: tries the 12 values -103 to -92; if none gives the target, data[226] keeps
        // -92.
        for (int i227 = -103; i227 < -91; i227++) {
            data[226] = (byte) i227;
            if (sha1Prefix(data) == 118767947) {
                break;
            }
        }
        for (int i228 = 71; i228 < 78; i228++) {
            data[227] = (byte) i228;
            if (sha1Prefix(data) == 189849219) {
                break;
            }
        }
        // Position 228: tries the 6 values 58 to 63; if none gives the target, data[228] keeps 63.
        for (int i229 = 58; i229 < 64; i229++) {
            data[228] = (byte) i229;
            if (sha1Prefix(data) == 880967593) {
                break;
            }
        }
        for (int i230 = 5; i230 < 27; i230++) {
            data[229] = (byte) i230;
            if (sha1Prefix(data) == -1724081534) {
                break;
            }
        }
        // Position 230: tries the 24 values 50 to 73; if none gives the target, data[230] keeps
        // 73.
        for (int i231 = 50; i231 < 74; i231++) {
            data[230] = (byte) i231;
            if (sha1Prefix(data) == 1048920459) {
                break;
            }
        }
        for (int i232 = -59; i232 < -50; i232++) {
            data[231] = (byte) i232;
            if (sha1Prefix(data) == -3134495) {
                break;
            }
        }
        // Position 232: tries the 30 values 29 to 58, one of the widest searches; if none gives
        // the target, data[232] keeps 58.
        for (int i233 = 29; i233 < 59; i233++) {
            data[232] = (byte) i233;
            if (sha1Prefix(data) == -1340601014) {
                break;
            }
        }
        for (int i234 = -31; i234 < -12; i234++) {
            data[233] = (byte) i234;
            if (sha1Prefix(data) == 1382559853) {
                break;
            }
        }
        // Position 234: tries the 6 values 17 to 22; if none gives the target, data[234] keeps 22.
        for (int i235 = 17; i235 < 23; i235++) {
            data[234] = (byte) i235;
            if (sha1Prefix(data) == 320919550) {
                break;
            }
        }
        for (int i236 = 39; i236 < 46; i236++) {
            data[235] = (byte) i236;
            if (sha1Prefix(data) == 1885749240) {
                break;
            }
        }
        // Position 236: tries the 23 values 56 to 78; if none gives the target, data[236] keeps
        // 78.
        for (int i237 = 56; i237 < 79; i237++) {
            data[236] = (byte) i237;
            if (sha1Prefix(data) == -2132286665) {
                break;
            }
        }
        for (int i238 = 42; i238 < 61; i238++) {
            data[237] = (byte) i238;
            if (sha1Prefix(data) == 1561273460) {
                break;
            }
        }
        // Position 238: tries the 7 values 48 to 54; if none gives the target, data[238] keeps 54.
        for (int i239 = 48; i239 < 55; i239++) {
            data[238] = (byte) i239;
            if (sha1Prefix(data) == 115575330) {
                break;
            }
        }
        for (int i240 = 79; i240 < 97; i240++) {
            data[239] = (byte) i240;
            if (sha1Prefix(data) == -638096736) {
                break;
            }
        }
        // Position 240: tries the 8 values -71 to -64; if none gives the target, data[240] keeps
        // -64.
        for (int i241 = -71; i241 < -63; i241++) {
            data[240] = (byte) i241;
            if (sha1Prefix(data) == -1999504590) {
                break;
            }
        }
        for (int i242 = -55; i242 < -38; i242++) {
            data[241] = (byte) i242;
            if (sha1Prefix(data) == -1501442031) {
                break;
            }
        }
        // Position 242: tries the 26 values -47 to -22; if none gives the target, data[242] keeps
        // -22.
        for (int i243 = -47; i243 < -21; i243++) {
            data[242] = (byte) i243;
            if (sha1Prefix(data) == -1814322471) {
                break;
            }
        }
        for (int i244 = -58; i244 < -47; i244++) {
            data[243] = (byte) i244;
            if (sha1Prefix(data) == -505228466) {
                break;
            }
        }
        // Position 244: tries the 23 values 23 to 45; if none gives the target, data[244] keeps
        // 45.
        for (int i245 = 23; i245 < 46; i245++) {
            data[244] = (byte) i245;
            if (sha1Prefix(data) == -724024424) {
                break;
            }
        }
        for (int i246 = 75; i246 < 84; i246++) {
            data[245] = (byte) i246;
            if (sha1Prefix(data) == 1889894097) {
                break;
            }
        }
        // Position 246: tries the 25 values 19 to 43; if none gives the target, data[246] keeps
        // 43.
        for (int i247 = 19; i247 < 44; i247++) {
            data[246] = (byte) i247;
            if (sha1Prefix(data) == 666165350) {
                break;
            }
        }
        for (int i248 = -8; i248 < 13; i248++) {
            data[247] = (byte) i248;
            if (sha1Prefix(data) == -1456020475) {
                break;
            }
        }
        // Position 248: tries the 21 values 31 to 51; if none gives the target, data[248] keeps
        // 51.
        for (int i249 = 31; i249 < 52; i249++) {
            data[248] = (byte) i249;
            if (sha1Prefix(data) == -1624436986) {
                break;
            }
        }
        for (int i250 = -31; i250 < -21; i250++) {
            data[249] = (byte) i250;
            if (sha1Prefix(data) == 113640692) {
                break;
            }
        }
        // Position 250: tries the 6 values 122 to 127; if none gives the target, data[250] keeps
        // 127.
        for (int i251 = 122; i251 < 128; i251++) {
            data[250] = (byte) i251;
            if (sha1Prefix(data) == -735523339) {
                break;
            }
        }
        // Position 251: tries the 19 values 76 to 94. Its target, 1185673768, is reused by the
        // next loop.
        for (int i252 = 76; i252 < 95; i252++) {
            data[251] = (byte) i252;
            if (sha1Prefix(data) == 1185673768) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, 0 here recreates the
        // array it hashed, and 0 lies in -6 to 5. So this loop stops at 0 at the latest, unless -6
        // to -1 happens to share the prefix.
        for (int i253 = -6; i253 < 6; i253++) {
            data[252] = (byte) i253;
            if (sha1Prefix(data) == 1185673768) {
                break;
            }
        }
        for (int i254 = -90; i254 < -69; i254++) {
            data[253] = (byte) i254;
            if (sha1Prefix(data) == -1809455942) {
                break;
            }
        }
        // Position 254: tries the 15 values 108 to 122; if none gives the target, data[254] keeps
        // 122.
        for (int i255 = 108; i255 < 123; i255++) {
            data[254] = (byte) i255;
            if (sha1Prefix(data) == 303901034) {
                break;
            }
        }
        for (int i256 = 70; i256 < 83; i256++) {
            data[255] = (byte) i256;
            if (sha1Prefix(data) == 518812832) {
                break;
            }
        }
        // Position 256: tries only the 4 values -58 to -55; if none gives the target, data[256]
        // keeps -55.
        for (int i257 = -58; i257 < -54; i257++) {
            data[256] = (byte) i257;
            if (sha1Prefix(data) == -449229845) {
                break;
            }
        }
        for (int i258 = -77; i258 < -59; i258++) {
            data[257] = (byte) i258;
            if (sha1Prefix(data) == 1310417377) {
                break;
            }
        }
        // Position 258: tries the 23 values 99 to 121; if none gives the target, data[258] keeps
        // 121.
        for (int i259 = 99; i259 < 122; i259++) {
            data[258] = (byte) i259;
            if (sha1Prefix(data) == 571018058) {
                break;
            }
        }
        for (int i260 = -128; i260 < -112; i260++) {
            data[259] = (byte) i260;
            if (sha1Prefix(data) == -614470810) {
                break;
            }
        }
        // Position 260: tries the 6 values -128 to -123; if none gives the target, data[260] keeps
        // -123.
        for (int i261 = -128; i261 < -122; i261++) {
            data[260] = (byte) i261;
            if (sha1Prefix(data) == 554953963) {
                break;
            }
        }
        for (int i262 = -112; i262 < -95; i262++) {
            data[261] = (byte) i262;
            if (sha1Prefix(data) == -910637356) {
                break;
            }
        }
        // Position 262: tries the 12 values -5 to 6; if none gives the target, data[262] keeps 6.
        for (int i263 = -5; i263 < 7; i263++) {
            data[262] = (byte) i263;
            if (sha1Prefix(data) == 1058807003) {
                break;
            }
        }
        for (int i264 = 30; i264 < 41; i264++) {
            data[263] = (byte) i264;
            if (sha1Prefix(data) == -807551538) {
                break;
            }
        }
        // Position 264: tries the 28 values 82 to 109; if none gives the target, data[264] keeps
        // 109.
        for (int i265 = 82; i265 < 110; i265++) {
            data[264] = (byte) i265;
            if (sha1Prefix(data) == 1097180611) {
                break;
            }
        }
        for (int i266 = 41; i266 < 52; i266++) {
            data[265] = (byte) i266;
            if (sha1Prefix(data) == 1844342381) {
                break;
            }
        }
        // Position 266: tries the 13 values 82 to 94. Its target, -743024070, is reused by the
        // next loop.
        for (int i267 = 82; i267 < 95; i267++) {
            data[266] = (byte) i267;
            if (sha1Prefix(data) == -743024070) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, the array it hashed had 0
        // here, and 0 lies in -15 to 11. So this loop stops at 0 at the latest; the 15 negative
        // candidates tried first stop it only on a chance prefix match.
        for (int i268 = -15; i268 < 12; i268++) {
            data[267] = (byte) i268;
            if (sha1Prefix(data) == -743024070) {
                break;
            }
        }
        // Position 268: tries the 13 values 9 to 21; if none gives the target, data[268] keeps 21.
        for (int i269 = 9; i269 < 22; i269++) {
            data[268] = (byte) i269;
            if (sha1Prefix(data) == -977873739) {
                break;
            }
        }
        for (int i270 = 34; i270 < 55; i270++) {
            data[269] = (byte) i270;
            if (sha1Prefix(data) == -1608906515) {
                break;
            }
        }
        // Position 270: tries only the 4 values 94 to 97; if none gives the target, data[270]
        // keeps 97.
        for (int i271 = 94; i271 < 98; i271++) {
            data[270] = (byte) i271;
            if (sha1Prefix(data) == 606573495) {
                break;
            }
        }
        for (int i272 = -100; i272 < -79; i272++) {
            data[271] = (byte) i272;
            if (sha1Prefix(data) == 689064901) {
                break;
            }
        }
        // Position 272: tries only 71 and 72; if neither matches, data[272] keeps 72.
        for (int i273 = 71; i273 < 73; i273++) {
            data[272] = (byte) i273;
            if (sha1Prefix(data) == -184498728) {
                break;
            }
        }
        for (int i274 = 82; i274 < 90; i274++) {
            data[273] = (byte) i274;
            if (sha1Prefix(data) == -409367734) {
                break;
            }
        }
        // Position 274: tries the 20 values 16 to 35; if none gives the target, data[274] keeps
        // 35.
        for (int i275 = 16; i275 < 36; i275++) {
            data[274] = (byte) i275;
            if (sha1Prefix(data) == 339512898) {
                break;
            }
        }
        for (int i276 = 85; i276 < 111; i276++) {
            data[275] = (byte) i276;
            if (sha1Prefix(data) == -105759977) {
                break;
            }
        }
        // Position 276: tries the 9 values 76 to 84; if none gives the target, data[276] keeps 84.
        for (int i277 = 76; i277 < 85; i277++) {
            data[276] = (byte) i277;
            if (sha1Prefix(data) == -1965950878) {
                break;
            }
        }
        for (int i278 = -39; i278 < -22; i278++) {
            data[277] = (byte) i278;
            if (sha1Prefix(data) == -859419444) {
                break;
            }
        }
        // Position 278: tries the 14 values 15 to 28; if none gives the target, data[278] keeps
        // 28.
        for (int i279 = 15; i279 < 29; i279++) {
            data[278] = (byte) i279;
            if (sha1Prefix(data) == 619602806) {
                break;
            }
        }
        for (int i280 = -116; i280 < -98; i280++) {
            data[279] = (byte) i280;
            if (sha1Prefix(data) == 598491082) {
                break;
            }
        }
        // Position 280: tries the 12 values 98 to 109; if none gives the target, data[280] keeps
        // 109.
        for (int i281 = 98; i281 < 110; i281++) {
            data[280] = (byte) i281;
            if (sha1Prefix(data) == -1982838808) {
                break;
            }
        }
        for (int i282 = 24; i282 < 47; i282++) {
            data[281] = (byte) i282;
            if (sha1Prefix(data) == -948279605) {
                break;
            }
        }
        // Position 282: tries the 9 values -30 to -22; if none gives the target, data[282] keeps
        // -22.
        for (int i283 = -30; i283 < -21; i283++) {
            data[282] = (byte) i283;
            if (sha1Prefix(data) == 540026341) {
                break;
            }
        }
        for (int i284 = -23; i284 < -4; i284++) {
            data[283] = (byte) i284;
            if (sha1Prefix(data) == -212754355) {
                break;
            }
        }
        // Position 284: tries the 21 values 20 to 40; if none gives the target, data[284] keeps
        // 40.
        for (int i285 = 20; i285 < 41; i285++) {
            data[284] = (byte) i285;
            if (sha1Prefix(data) == -429006257) {
                break;
            }
        }
        for (int i286 = 105; i286 < 128; i286++) {
            data[285] = (byte) i286;
            if (sha1Prefix(data) == 205648523) {
                break;
            }
        }
        // Position 286: tries the 12 values 100 to 111; if none gives the target, data[286] keeps
        // 111.
        for (int i287 = 100; i287 < 112; i287++) {
            data[286] = (byte) i287;
            if (sha1Prefix(data) == -592181299) {
                break;
            }
        }
        for (int i288 = -128; i288 < -123; i288++) {
            data[287] = (byte) i288;
            if (sha1Prefix(data) == -376776613) {
                break;
            }
        }
        // Position 288: tries the 12 values 79 to 90; if none gives the target, data[288] keeps
        // 90.
        for (int i289 = 79; i289 < 91; i289++) {
            data[288] = (byte) i289;
            if (sha1Prefix(data) == -2046420743) {
                break;
            }
        }
        for (int i290 = 61; i290 < 86; i290++) {
            data[289] = (byte) i290;
            if (sha1Prefix(data) == 1359013482) {
                break;
            }
        }
        // Position 290: tries the 23 values 89 to 111; if none gives the target, data[290] keeps
        // 111.
        for (int i291 = 89; i291 < 112; i291++) {
            data[290] = (byte) i291;
            if (sha1Prefix(data) == 164176518) {
                break;
            }
        }
        for (int i292 = 41; i292 < 57; i292++) {
            data[291] = (byte) i292;
            if (sha1Prefix(data) == 1391525751) {
                break;
            }
        }
        // Position 292: tries the 19 values -97 to -79; if none gives the target, data[292] keeps
        // -79.
        for (int i293 = -97; i293 < -78; i293++) {
            data[292] = (byte) i293;
            if (sha1Prefix(data) == 775118455) {
                break;
            }
        }
        for (int i294 = 58; i294 < 85; i294++) {
            data[293] = (byte) i294;
            if (sha1Prefix(data) == 37887124) {
                break;
            }
        }
        // Position 294: tries the 12 values 52 to 63; if none gives the target, data[294] keeps
        // 63.
        for (int i295 = 52; i295 < 64; i295++) {
            data[294] = (byte) i295;
            if (sha1Prefix(data) == 1218928993) {
                break;
            }
        }
        for (int i296 = -114; i296 < -91; i296++) {
            data[295] = (byte) i296;
            if (sha1Prefix(data) == 1366107234) {
                break;
            }
        }
        // Position 296: tries the 22 values -106 to -85; if none gives the target, data[296] keeps
        // -85.
        for (int i297 = -106; i297 < -84; i297++) {
            data[296] = (byte) i297;
            if (sha1Prefix(data) == 1890478269) {
                break;
            }
        }
        for (int i298 = -106; i298 < -96; i298++) {
            data[297] = (byte) i298;
            if (sha1Prefix(data) == 1063152059) {
                break;
            }
        }
        // Position 298: tries the 8 values -80 to -73; if none gives the target, data[298] keeps
        // -73.
        for (int i299 = -80; i299 < -72; i299++) {
            data[298] = (byte) i299;
            if (sha1Prefix(data) == -586806021) {
                break;
            }
        }
        for (int i300 = 13; i300 < 19; i300++) {
            data[299] = (byte) i300;
            if (sha1Prefix(data) == 1626773718) {
                break;
            }
        }
        // Position 300: tries the 17 values -53 to -37; if none gives the target, data[300] keeps
        // -37.
        for (int i301 = -53; i301 < -36; i301++) {
            data[300] = (byte) i301;
            if (sha1Prefix(data) == 31320526) {
                break;
            }
        }
        for (int i302 = 48; i302 < 66; i302++) {
            data[301] = (byte) i302;
            if (sha1Prefix(data) == 355244183) {
                break;
            }
        }
        // Position 302: tries the 11 values 62 to 72; if none gives the target, data[302] keeps
        // 72.
        for (int i303 = 62; i303 < 73; i303++) {
            data[302] = (byte) i303;
            if (sha1Prefix(data) == -1621130979) {
                break;
            }
        }
        for (int i304 = -5; i304 < 18; i304++) {
            data[303] = (byte) i304;
            if (sha1Prefix(data) == -1988525770) {
                break;
            }
        }
        // Position 304: tries the 13 values -16 to -4; if none gives the target, data[304] keeps
        // -4.
        for (int i305 = -16; i305 < -3; i305++) {
            data[304] = (byte) i305;
            if (sha1Prefix(data) == -141581856) {
                break;
            }
        }
        for (int i306 = -88; i306 < -68; i306++) {
            data[305] = (byte) i306;
            if (sha1Prefix(data) == -800011319) {
                break;
            }
        }
        // Position 306: tries the 17 values 93 to 109; if none gives the target, data[306] keeps
        // 109.
        for (int i307 = 93; i307 < 110; i307++) {
            data[306] = (byte) i307;
            if (sha1Prefix(data) == 762565746) {
                break;
            }
        }
        for (int i308 = 85; i308 < 99; i308++) {
            data[307] = (byte) i308;
            if (sha1Prefix(data) == 122785314) {
                break;
            }
        }
        // Position 308: tries the 10 values 54 to 63; if none gives the target, data[308] keeps
        // 63.
        for (int i309 = 54; i309 < 64; i309++) {
            data[308] = (byte) i309;
            if (sha1Prefix(data) == -1236167454) {
                break;
            }
        }
        for (int i310 = -60; i310 < -48; i310++) {
            data[309] = (byte) i310;
            if (sha1Prefix(data) == -1587385997) {
                break;
            }
        }
        // Position 310: tries the 24 values 52 to 75; if none gives the target, data[310] keeps
        // 75.
        for (int i311 = 52; i311 < 76; i311++) {
            data[310] = (byte) i311;
            if (sha1Prefix(data) == -543745445) {
                break;
            }
        }
        for (int i312 = -35; i312 < -20; i312++) {
            data[311] = (byte) i312;
            if (sha1Prefix(data) == -850143105) {
                break;
            }
        }
        // Position 312: tries only the 4 values -87 to -84; if none gives the target, data[312]
        // keeps -84.
        for (int i313 = -87; i313 < -83; i313++) {
            data[312] = (byte) i313;
            if (sha1Prefix(data) == -1794332475) {
                break;
            }
        }
        for (int i314 = 104; i314 < 123; i314++) {
            data[313] = (byte) i314;
            if (sha1Prefix(data) == -1493750386) {
                break;
            }
        }
        // Position 314: tries the 22 values 63 to 84; if none gives the target, data[314] keeps
        // 84.
        for (int i315 = 63; i315 < 85; i315++) {
            data[314] = (byte) i315;
            if (sha1Prefix(data) == -434663656) {
                break;
            }
        }
        for (int i316 = -38; i316 < -29; i316++) {
            data[315] = (byte) i316;
            if (sha1Prefix(data) == -156608489) {
                break;
            }
        }
        // Position 316: tries only the 3 values -43 to -41; if none gives the target, data[316]
        // keeps -41.
        for (int i317 = -43; i317 < -40; i317++) {
            data[316] = (byte) i317;
            if (sha1Prefix(data) == -181222281) {
                break;
            }
        }
        for (int i318 = -20; i318 < -9; i318++) {
            data[317] = (byte) i318;
            if (sha1Prefix(data) == -755210570) {
                break;
            }
        }
        // Position 318: tries the 5 values 4 to 8; if none gives the target, data[318] keeps 8.
        for (int i319 = 4; i319 < 9; i319++) {
            data[318] = (byte) i319;
            if (sha1Prefix(data) == -670814990) {
                break;
            }
        }
        for (int i320 = -5; i320 < 0; i320++) {
            data[319] = (byte) i320;
            if (sha1Prefix(data) == -1767876271) {
                break;
            }
        }
        // Position 320: tries the 18 values 30 to 47; if none gives the target, data[320] keeps
        // 47.
        for (int i321 = 30; i321 < 48; i321++) {
            data[320] = (byte) i321;
            if (sha1Prefix(data) == -245045011) {
                break;
            }
        }
        for (int i322 = 21; i322 < 40; i322++) {
            data[321] = (byte) i322;
            if (sha1Prefix(data) == -1507136312) {
                break;
            }
        }
        // Position 322: tries the 12 values 116 to 127; if none gives the target, data[322] keeps
        // 127.
        for (int i323 = 116; i323 < 128; i323++) {
            data[322] = (byte) i323;
            if (sha1Prefix(data) == -1442274995) {
                break;
            }
        }
        for (int i324 = 95; i324 < 110; i324++) {
            data[323] = (byte) i324;
            if (sha1Prefix(data) == 499568351) {
                break;
            }
        }
        // Position 324: tries the 8 values -69 to -62; if none gives the target, data[324] keeps
        // -62.
        for (int i325 = -69; i325 < -61; i325++) {
            data[324] = (byte) i325;
            if (sha1Prefix(data) == 1072366119) {
                break;
            }
        }
        for (int i326 = -43; i326 < -37; i326++) {
            data[325] = (byte) i326;
            if (sha1Prefix(data) == -687683058) {
                break;
            }
        }
        // Position 326: tries the 18 values -34 to -17; if none gives the target, data[326] keeps
        // -17.
        for (int i327 = -34; i327 < -16; i327++) {
            data[326] = (byte) i327;
            if (sha1Prefix(data) == -1424047549) {
                break;
            }
        }
        for (int i328 = -115; i328 < -108; i328++) {
            data[327] = (byte) i328;
            if (sha1Prefix(data) == -798804882) {
                break;
            }
        }
        // Position 328: tries the 14 values 96 to 109; if none gives the target, data[328] keeps
        // 109.
        for (int i329 = 96; i329 < 110; i329++) {
            data[328] = (byte) i329;
            if (sha1Prefix(data) == 1460907020) {
                break;
            }
        }
        for (int i330 = -78; i330 < -49; i330++) {
            data[329] = (byte) i330;
            if (sha1Prefix(data) == 553746160) {
                break;
            }
        }
        // Position 330: tries the 17 values 77 to 93; if none gives the target, data[330] keeps
        // 93.
        for (int i331 = 77; i331 < 94; i331++) {
            data[330] = (byte) i331;
            if (sha1Prefix(data) == -1187004155) {
                break;
            }
        }
        for (int i332 = 23; i332 < 26; i332++) {
            data[331] = (byte) i332;
            if (sha1Prefix(data) == -1345698736) {
                break;
            }
        }
        // Position 332: tries the 13 values 16 to 28; if none gives the target, data[332] keeps
        // 28.
        for (int i333 = 16; i333 < 29; i333++) {
            data[332] = (byte) i333;
            if (sha1Prefix(data) == 1491924561) {
                break;
            }
        }
        for (int i334 = 51; i334 < 69; i334++) {
            data[333] = (byte) i334;
            if (sha1Prefix(data) == -573104102) {
                break;
            }
        }
        // Position 334: tries the 8 values 92 to 99; if none gives the target, data[334] keeps 99.
        for (int i335 = 92; i335 < 100; i335++) {
            data[334] = (byte) i335;
            if (sha1Prefix(data) == -1151961451) {
                break;
            }
        }
        for (int i336 = -100; i336 < -90; i336++) {
            data[335] = (byte) i336;
            if (sha1Prefix(data) == -130182488) {
                break;
            }
        }
        // Position 336: tries the 22 values 38 to 59; if none gives the target, data[336] keeps
        // 59.
        for (int i337 = 38; i337 < 60; i337++) {
            data[336] = (byte) i337;
            if (sha1Prefix(data) == -1259974487) {
                break;
            }
        }
        for (int i338 = -33; i338 < -10; i338++) {
            data[337] = (byte) i338;
            if (sha1Prefix(data) == 1274005759) {
                break;
            }
        }
        // Position 338: tries the 28 values 33 to 60; if none gives the target, data[338] keeps
        // 60.
        for (int i339 = 33; i339 < 61; i339++) {
            data[338] = (byte) i339;
            if (sha1Prefix(data) == -1362580873) {
                break;
            }
        }
        for (int i340 = -121; i340 < -99; i340++) {
            data[339] = (byte) i340;
            if (sha1Prefix(data) == -1417417120) {
                break;
            }
        }
        // Position 340: tries the 12 values -46 to -35; if none gives the target, data[340] keeps
        // -35.
        for (int i341 = -46; i341 < -34; i341++) {
            data[340] = (byte) i341;
            if (sha1Prefix(data) == -1848906039) {
                break;
            }
        }
        for (int i342 = 15; i342 < 45; i342++) {
            data[341] = (byte) i342;
            if (sha1Prefix(data) == -125427169) {
                break;
            }
        }
        // Position 342: tries the 19 values 18 to 36; if none gives the target, data[342] keeps
        // 36.
        for (int i343 = 18; i343 < 37; i343++) {
            data[342] = (byte) i343;
            if (sha1Prefix(data) == -294908230) {
                break;
            }
        }
        for (int i344 = -104; i344 < -92; i344++) {
            data[343] = (byte) i344;
            if (sha1Prefix(data) == -572465685) {
                break;
            }
        }
        // Position 344: tries the 19 values 105 to 123; if none gives the target, data[344] keeps
        // 123.
        for (int i345 = 105; i345 < 124; i345++) {
            data[344] = (byte) i345;
            if (sha1Prefix(data) == -1345648095) {
                break;
            }
        }
        for (int i346 = 6; i346 < 25; i346++) {
            data[345] = (byte) i346;
            if (sha1Prefix(data) == 1670694249) {
                break;
            }
        }
        // Position 346: tries the 12 values -95 to -84; if none gives the target, data[346] keeps
        // -84.
        for (int i347 = -95; i347 < -83; i347++) {
            data[346] = (byte) i347;
            if (sha1Prefix(data) == -1799019445) {
                break;
            }
        }
        for (int i348 = -68; i348 < -42; i348++) {
            data[347] = (byte) i348;
            if (sha1Prefix(data) == -1874337915) {
                break;
            }
        }
        // Position 348: tries the 13 values -28 to -16; if none gives the target, data[348] keeps
        // -16.
        for (int i349 = -28; i349 < -15; i349++) {
            data[348] = (byte) i349;
            if (sha1Prefix(data) == -955548744) {
                break;
            }
        }
        for (int i350 = -47; i350 < -42; i350++) {
            data[349] = (byte) i350;
            if (sha1Prefix(data) == 1376574906) {
                break;
            }
        }
        // Position 350: tries the 7 values 51 to 57; if none gives the target, data[350] keeps 57.
        for (int i351 = 51; i351 < 58; i351++) {
            data[350] = (byte) i351;
            if (sha1Prefix(data) == -1119465072) {
                break;
            }
        }
        for (int i352 = -128; i352 < -113; i352++) {
            data[351] = (byte) i352;
            if (sha1Prefix(data) == 1614564877) {
                break;
            }
        }
        // Position 352: tries the 11 values 109 to 119; if none gives the target, data[352] keeps
        // 119.
        for (int i353 = 109; i353 < 120; i353++) {
            data[352] = (byte) i353;
            if (sha1Prefix(data) == 891288094) {
                break;
            }
        }
        for (int i354 = -128; i354 < -123; i354++) {
            data[353] = (byte) i354;
            if (sha1Prefix(data) == -570845993) {
                break;
            }
        }
        // Position 354: tries the 11 values -23 to -13; if none gives the target, data[354] keeps
        // -13.
        for (int i355 = -23; i355 < -12; i355++) {
            data[354] = (byte) i355;
            if (sha1Prefix(data) == 1014873764) {
                break;
            }
        }
        for (int i356 = 7; i356 < 26; i356++) {
            data[355] = (byte) i356;
            if (sha1Prefix(data) == 563513423) {
                break;
            }
        }
        // Position 356: tries the 19 values -57 to -39; if none gives the target, data[356] keeps
        // -39.
        for (int i357 = -57; i357 < -38; i357++) {
            data[356] = (byte) i357;
            if (sha1Prefix(data) == -133611819) {
                break;
            }
        }
        for (int i358 = 30; i358 < 46; i358++) {
            data[357] = (byte) i358;
            if (sha1Prefix(data) == 570666273) {
                break;
            }
        }
        // Position 358: tries the 12 values -24 to -13; if none gives the target, data[358] keeps
        // -13.
        for (int i359 = -24; i359 < -12; i359++) {
            data[358] = (byte) i359;
            if (sha1Prefix(data) == -610104671) {
                break;
            }
        }
        for (int i360 = 27; i360 < 43; i360++) {
            data[359] = (byte) i360;
            if (sha1Prefix(data) == 1860403328) {
                break;
            }
        }
        // Position 360: tries only the 3 values 81 to 83; if none gives the target, data[360]
        // keeps 83.
        for (int i361 = 81; i361 < 84; i361++) {
            data[360] = (byte) i361;
            if (sha1Prefix(data) == 1726291598) {
                break;
            }
        }
        for (int i362 = -128; i362 < -124; i362++) {
            data[361] = (byte) i362;
            if (sha1Prefix(data) == -612961716) {
                break;
            }
        }
        // Position 362: tries the 15 values -114 to -100; if none gives the target, data[362]
        // keeps -100.
        for (int i363 = -114; i363 < -99; i363++) {
            data[362] = (byte) i363;
            if (sha1Prefix(data) == 1500657523) {
                break;
            }
        }
        for (int i364 = 71; i364 < 96; i364++) {
            data[363] = (byte) i364;
            if (sha1Prefix(data) == -1387941470) {
                break;
            }
        }
        // Position 364: tries the 6 values -94 to -89; if none gives the target, data[364] keeps
        // -89.
        for (int i365 = -94; i365 < -88; i365++) {
            data[364] = (byte) i365;
            if (sha1Prefix(data) == 811226474) {
                break;
            }
        }
        for (int i366 = 77; i366 < 91; i366++) {
            data[365] = (byte) i366;
            if (sha1Prefix(data) == 1259333591) {
                break;
            }
        }
        // Position 366: tries the 7 values 4 to 10; if none gives the target, data[366] keeps 10.
        for (int i367 = 4; i367 < 11; i367++) {
            data[366] = (byte) i367;
            if (sha1Prefix(data) == -274796798) {
                break;
            }
        }
        for (int i368 = 101; i368 < 107; i368++) {
            data[367] = (byte) i368;
            if (sha1Prefix(data) == 130113662) {
                break;
            }
        }
        // Position 368: tries the 19 values -91 to -73; if none gives the target, data[368] keeps
        // -73.
        for (int i369 = -91; i369 < -72; i369++) {
            data[368] = (byte) i369;
            if (sha1Prefix(data) == -1849407527) {
                break;
            }
        }
        for (int i370 = 18; i370 < 30; i370++) {
            data[369] = (byte) i370;
            if (sha1Prefix(data) == -1619011178) {
                break;
            }
        }
        // Position 370: tries the 21 values -55 to -35; if none gives the target, data[370] keeps
        // -35.
        for (int i371 = -55; i371 < -34; i371++) {
            data[370] = (byte) i371;
            if (sha1Prefix(data) == -1923745792) {
                break;
            }
        }
        for (int i372 = -10; i372 < -5; i372++) {
            data[371] = (byte) i372;
            if (sha1Prefix(data) == 44613500) {
                break;
            }
        }
        // Position 372: tries the 22 values 63 to 84; if none gives the target, data[372] keeps
        // 84.
        for (int i373 = 63; i373 < 85; i373++) {
            data[372] = (byte) i373;
            if (sha1Prefix(data) == 619628315) {
                break;
            }
        }
        for (int i374 = 42; i374 < 67; i374++) {
            data[373] = (byte) i374;
            if (sha1Prefix(data) == -962037924) {
                break;
            }
        }
        // Position 374: tries the 15 values -2 to 12; if none gives the target, data[374] keeps
        // 12.
        for (int i375 = -2; i375 < 13; i375++) {
            data[374] = (byte) i375;
            if (sha1Prefix(data) == 810545216) {
                break;
            }
        }
        for (int i376 = 59; i376 < 76; i376++) {
            data[375] = (byte) i376;
            if (sha1Prefix(data) == -295002605) {
                break;
            }
        }
        // Position 376: tries the 18 values 66 to 83; if none gives the target, data[376] keeps
        // 83.
        for (int i377 = 66; i377 < 84; i377++) {
            data[376] = (byte) i377;
            if (sha1Prefix(data) == 1313043641) {
                break;
            }
        }
        for (int i378 = -83; i378 < -55; i378++) {
            data[377] = (byte) i378;
            if (sha1Prefix(data) == -364419588) {
                break;
            }
        }
        // Position 378: tries the 13 values -128 to -116; if none gives the target, data[378]
        // keeps -116.
        for (int i379 = -128; i379 < -115; i379++) {
            data[378] = (byte) i379;
            if (sha1Prefix(data) == -1156006438) {
                break;
            }
        }
        for (int i380 = -34; i380 < -15; i380++) {
            data[379] = (byte) i380;
            if (sha1Prefix(data) == 1666236388) {
                break;
            }
        }
        // Position 380: tries the 18 values -17 to 0. If none gives the target, data[380] keeps 0,
        // the same value the zero-filled array held before this step.
        for (int i381 = -17; i381 < 1; i381++) {
            data[380] = (byte) i381;
            if (sha1Prefix(data) == 471758667) {
                break;
            }
        }
        for (int i382 = 18; i382 < 32; i382++) {
            data[381] = (byte) i382;
            if (sha1Prefix(data) == -1813886156) {
                break;
            }
        }
        // Position 382: tries only the 4 values -13 to -10; if none gives the target, data[382]
        // keeps -10.
        for (int i383 = -13; i383 < -9; i383++) {
            data[382] = (byte) i383;
            if (sha1Prefix(data) == 2099181955) {
                break;
            }
        }
        for (int i384 = -125; i384 < -122; i384++) {
            data[383] = (byte) i384;
            if (sha1Prefix(data) == -381091650) {
                break;
            }
        }
        // Position 384: tries the 17 values 38 to 54; if none gives the target, data[384] keeps
        // 54.
        for (int i385 = 38; i385 < 55; i385++) {
            data[384] = (byte) i385;
            if (sha1Prefix(data) == -1890284835) {
                break;
            }
        }
        for (int i386 = -16; i386 < 2; i386++) {
            data[385] = (byte) i386;
            if (sha1Prefix(data) == -1006331093) {
                break;
            }
        }
        // Position 386: tries the 19 values -128 to -110; if none gives the target, data[386]
        // keeps -110.
        for (int i387 = -128; i387 < -109; i387++) {
            data[386] = (byte) i387;
            if (sha1Prefix(data) == -1471791279) {
                break;
            }
        }
        for (int i388 = -33; i388 < -8; i388++) {
            data[387] = (byte) i388;
            if (sha1Prefix(data) == 633412033) {
                break;
            }
        }
        // Position 388: tries the 14 values -114 to -101; if none gives the target, data[388]
        // keeps -101.
        for (int i389 = -114; i389 < -100; i389++) {
            data[388] = (byte) i389;
            if (sha1Prefix(data) == -1843209920) {
                break;
            }
        }
        for (int i390 = 108; i390 < 112; i390++) {
            data[389] = (byte) i390;
            if (sha1Prefix(data) == 1029355762) {
                break;
            }
        }
        // Position 390: tries the 8 values 3 to 10; if none gives the target, data[390] keeps 10.
        for (int i391 = 3; i391 < 11; i391++) {
            data[390] = (byte) i391;
            if (sha1Prefix(data) == 465712576) {
                break;
            }
        }
        for (int i392 = 102; i392 < 117; i392++) {
            data[391] = (byte) i392;
            if (sha1Prefix(data) == 537006720) {
                break;
            }
        }
        // Position 392: tries the 14 values -127 to -114; if none gives the target, data[392]
        // keeps -114.
        for (int i393 = -127; i393 < -113; i393++) {
            data[392] = (byte) i393;
            if (sha1Prefix(data) == 775696737) {
                break;
            }
        }
        for (int i394 = 41; i394 < 52; i394++) {
            data[393] = (byte) i394;
            if (sha1Prefix(data) == -674839240) {
                break;
            }
        }
        // Position 394: tries the 23 values -56 to -34; if none gives the target, data[394] keeps
        // -34.
        for (int i395 = -56; i395 < -33; i395++) {
            data[394] = (byte) i395;
            if (sha1Prefix(data) == -1368527847) {
                break;
            }
        }
        for (int i396 = 23; i396 < 26; i396++) {
            data[395] = (byte) i396;
            if (sha1Prefix(data) == 510517590) {
                break;
            }
        }
        // Position 396: tries the 7 values -128 to -122; if none gives the target, data[396] keeps
        // -122.
        for (int i397 = -128; i397 < -121; i397++) {
            data[396] = (byte) i397;
            if (sha1Prefix(data) == -1833950498) {
                break;
            }
        }
        for (int i398 = -15; i398 < -13; i398++) {
            data[397] = (byte) i398;
            if (sha1Prefix(data) == -1011239279) {
                break;
            }
        }
        // Position 398: tries the 23 values 51 to 73; if none gives the target, data[398] keeps
        // 73.
        for (int i399 = 51; i399 < 74; i399++) {
            data[398] = (byte) i399;
            if (sha1Prefix(data) == 557333247) {
                break;
            }
        }
        for (int i400 = 98; i400 < 114; i400++) {
            data[399] = (byte) i400;
            if (sha1Prefix(data) == -1044112667) {
                break;
            }
        }
        // Position 400: tries the 25 values 55 to 79; if none gives the target, data[400] keeps
        // 79.
        for (int i401 = 55; i401 < 80; i401++) {
            data[400] = (byte) i401;
            if (sha1Prefix(data) == 547860506) {
                break;
            }
        }
        for (int i402 = 90; i402 < 117; i402++) {
            data[401] = (byte) i402;
            if (sha1Prefix(data) == -1811375902) {
                break;
            }
        }
        // Position 402: tries the 14 values -128 to -115; if none gives the target, data[402]
        // keeps -115.
        for (int i403 = -128; i403 < -114; i403++) {
            data[402] = (byte) i403;
            if (sha1Prefix(data) == -1465430243) {
                break;
            }
        }
        for (int i404 = -127; i404 < -106; i404++) {
            data[403] = (byte) i404;
            if (sha1Prefix(data) == -593193708) {
                break;
            }
        }
        // Position 404: tries the 21 values 20 to 40; if none gives the target, data[404] keeps
        // 40.
        for (int i405 = 20; i405 < 41; i405++) {
            data[404] = (byte) i405;
            if (sha1Prefix(data) == 1041132299) {
                break;
            }
        }
        for (int i406 = -47; i406 < -33; i406++) {
            data[405] = (byte) i406;
            if (sha1Prefix(data) == -1978441790) {
                break;
            }
        }
        // Position 406: tries the 20 values -115 to -96; if none gives the target, data[406] keeps
        // -96.
        for (int i407 = -115; i407 < -95; i407++) {
            data[406] = (byte) i407;
            if (sha1Prefix(data) == -1616752235) {
                break;
            }
        }
        for (int i408 = -24; i408 < -5; i408++) {
            data[407] = (byte) i408;
            if (sha1Prefix(data) == 2088516585) {
                break;
            }
        }
        // Position 408: tries the 14 values -90 to -77; if none gives the target, data[408] keeps
        // -77.
        for (int i409 = -90; i409 < -76; i409++) {
            data[408] = (byte) i409;
            if (sha1Prefix(data) == 379798916) {
                break;
            }
        }
        for (int i410 = 104; i410 < 120; i410++) {
            data[409] = (byte) i410;
            if (sha1Prefix(data) == -1969876477) {
                break;
            }
        }
        // Position 410: tries the 21 values 3 to 23; if none gives the target, data[410] keeps 23.
        for (int i411 = 3; i411 < 24; i411++) {
            data[410] = (byte) i411;
            if (sha1Prefix(data) == 1025124362) {
                break;
            }
        }
        for (int i412 = 56; i412 < 79; i412++) {
            data[411] = (byte) i412;
            if (sha1Prefix(data) == 442684909) {
                break;
            }
        }
        // Position 412: tries the 8 values -102 to -95; if none gives the target, data[412] keeps
        // -95.
        for (int i413 = -102; i413 < -94; i413++) {
            data[412] = (byte) i413;
            if (sha1Prefix(data) == 1190100973) {
                break;
            }
        }
        for (int i414 = -38; i414 < -23; i414++) {
            data[413] = (byte) i414;
            if (sha1Prefix(data) == -1582304926) {
                break;
            }
        }
        // Position 414: tries the 16 values 37 to 52; if none gives the target, data[414] keeps
        // 52.
        for (int i415 = 37; i415 < 53; i415++) {
            data[414] = (byte) i415;
            if (sha1Prefix(data) == 768640472) {
                break;
            }
        }
        for (int i416 = 23; i416 < 48; i416++) {
            data[415] = (byte) i416;
            if (sha1Prefix(data) == 157485402) {
                break;
            }
        }
        // Position 416: tries the 14 values 7 to 20; if none gives the target, data[416] keeps 20.
        for (int i417 = 7; i417 < 21; i417++) {
            data[416] = (byte) i417;
            if (sha1Prefix(data) == -690376194) {
                break;
            }
        }
        for (int i418 = -128; i418 < -104; i418++) {
            data[417] = (byte) i418;
            if (sha1Prefix(data) == 340333289) {
                break;
            }
        }
        // Position 418: tries the 26 values -30 to -5; if none gives the target, data[418] keeps
        // -5.
        for (int i419 = -30; i419 < -4; i419++) {
            data[418] = (byte) i419;
            if (sha1Prefix(data) == 1958957829) {
                break;
            }
        }
        for (int i420 = 70; i420 < 86; i420++) {
            data[419] = (byte) i420;
            if (sha1Prefix(data) == 1847124918) {
                break;
            }
        }
        // Position 420: tries the 13 values -121 to -109; if none gives the target, data[420]
        // keeps -109.
        for (int i421 = -121; i421 < -108; i421++) {
            data[420] = (byte) i421;
            if (sha1Prefix(data) == -1683561408) {
                break;
            }
        }
        for (int i422 = 64; i422 < 77; i422++) {
            data[421] = (byte) i422;
            if (sha1Prefix(data) == -634552877) {
                break;
            }
        }
        // Position 422: tries the 16 values -87 to -72; if none gives the target, data[422] keeps
        // -72.
        for (int i423 = -87; i423 < -71; i423++) {
            data[422] = (byte) i423;
            if (sha1Prefix(data) == 889378082) {
                break;
            }
        }
        for (int i424 = 113; i424 < 118; i424++) {
            data[423] = (byte) i424;
            if (sha1Prefix(data) == -1982579910) {
                break;
            }
        }
        // Position 424: tries the 9 values -44 to -36; if none gives the target, data[424] keeps
        // -36.
        for (int i425 = -44; i425 < -35; i425++) {
            data[424] = (byte) i425;
            if (sha1Prefix(data) == 1381012432) {
                break;
            }
        }
        for (int i426 = -1; i426 < 21; i426++) {
            data[425] = (byte) i426;
            if (sha1Prefix(data) == 845569032) {
                break;
            }
        }
        // Position 426: tries the 10 values -128 to -119; if none gives the target, data[426]
        // keeps -119.
        for (int i427 = -128; i427 < -118; i427++) {
            data[426] = (byte) i427;
            if (sha1Prefix(data) == 933263013) {
                break;
            }
        }
        for (int i428 = 23; i428 < 41; i428++) {
            data[427] = (byte) i428;
            if (sha1Prefix(data) == 1785111120) {
                break;
            }
        }
        // Position 428: tries the 22 values -97 to -76; if none gives the target, data[428] keeps
        // -76.
        for (int i429 = -97; i429 < -75; i429++) {
            data[428] = (byte) i429;
            if (sha1Prefix(data) == 668065172) {
                break;
            }
        }
        for (int i430 = 17; i430 < 26; i430++) {
            data[429] = (byte) i430;
            if (sha1Prefix(data) == 2101919786) {
                break;
            }
        }
        // Position 430: tries the 24 values 17 to 40; if none gives the target, data[430] keeps
        // 40.
        for (int i431 = 17; i431 < 41; i431++) {
            data[430] = (byte) i431;
            if (sha1Prefix(data) == -260667080) {
                break;
            }
        }
        for (int i432 = 118; i432 < 124; i432++) {
            data[431] = (byte) i432;
            if (sha1Prefix(data) == -1656010245) {
                break;
            }
        }
        // Position 432: tries the 21 values 26 to 46; if none gives the target, data[432] keeps
        // 46.
        for (int i433 = 26; i433 < 47; i433++) {
            data[432] = (byte) i433;
            if (sha1Prefix(data) == 171723813) {
                break;
            }
        }
        for (int i434 = -110; i434 < -108; i434++) {
            data[433] = (byte) i434;
            if (sha1Prefix(data) == -1767735719) {
                break;
            }
        }
        // Position 434: tries the 30 values -127 to -98; if none gives the target, data[434] keeps
        // -98.
        for (int i435 = -127; i435 < -97; i435++) {
            data[434] = (byte) i435;
            if (sha1Prefix(data) == -1192418692) {
                break;
            }
        }
        for (int i436 = 18; i436 < 34; i436++) {
            data[435] = (byte) i436;
            if (sha1Prefix(data) == 1346343366) {
                break;
            }
        }
        // Position 436: tries the 13 values 101 to 113; if none gives the target, data[436] keeps
        // 113.
        for (int i437 = 101; i437 < 114; i437++) {
            data[436] = (byte) i437;
            if (sha1Prefix(data) == 30930438) {
                break;
            }
        }
        for (int i438 = 20; i438 < 39; i438++) {
            data[437] = (byte) i438;
            if (sha1Prefix(data) == -512203553) {
                break;
            }
        }
        // Position 438: tries the 21 values 27 to 47; if none gives the target, data[438] keeps
        // 47.
        for (int i439 = 27; i439 < 48; i439++) {
            data[438] = (byte) i439;
            if (sha1Prefix(data) == -1756868718) {
                break;
            }
        }
        for (int i440 = -87; i440 < -74; i440++) {
            data[439] = (byte) i440;
            if (sha1Prefix(data) == -2131336080) {
                break;
            }
        }
        // Position 440: tries the 15 values -8 to 6; if none gives the target, data[440] keeps 6.
        for (int i441 = -8; i441 < 7; i441++) {
            data[440] = (byte) i441;
            if (sha1Prefix(data) == 1419079784) {
                break;
            }
        }
        for (int i442 = -52; i442 < -42; i442++) {
            data[441] = (byte) i442;
            if (sha1Prefix(data) == 1096424555) {
                break;
            }
        }
        // Position 442: tries the 21 values 60 to 80; if none gives the target, data[442] keeps
        // 80.
        for (int i443 = 60; i443 < 81; i443++) {
            data[442] = (byte) i443;
            if (sha1Prefix(data) == -681669737) {
                break;
            }
        }
        for (int i444 = 57; i444 < 79; i444++) {
            data[443] = (byte) i444;
            if (sha1Prefix(data) == -1161219888) {
                break;
            }
        }
        // Position 444: tries the 21 values 81 to 101; if none gives the target, data[444] keeps
        // 101.
        for (int i445 = 81; i445 < 102; i445++) {
            data[444] = (byte) i445;
            if (sha1Prefix(data) == -1474476016) {
                break;
            }
        }
        for (int i446 = 0; i446 < 12; i446++) {
            data[445] = (byte) i446;
            if (sha1Prefix(data) == -1200680216) {
                break;
            }
        }
        // Position 446: tries the 20 values 54 to 73; if none gives the target, data[446] keeps
        // 73.
        for (int i447 = 54; i447 < 74; i447++) {
            data[446] = (byte) i447;
            if (sha1Prefix(data) == 331031081) {
                break;
            }
        }
        for (int i448 = 113; i448 < 128; i448++) {
            data[447] = (byte) i448;
            if (sha1Prefix(data) == 1791889076) {
                break;
            }
        }
        // Position 448: tries the 5 values 29 to 33; if none gives the target, data[448] keeps 33.
        for (int i449 = 29; i449 < 34; i449++) {
            data[448] = (byte) i449;
            if (sha1Prefix(data) == -1454502765) {
                break;
            }
        }
        for (int i450 = -43; i450 < -31; i450++) {
            data[449] = (byte) i450;
            if (sha1Prefix(data) == -1250324375) {
                break;
            }
        }
        // Position 450: tries the 5 values 24 to 28; if none gives the target, data[450] keeps 28.
        for (int i451 = 24; i451 < 29; i451++) {
            data[450] = (byte) i451;
            if (sha1Prefix(data) == 745889052) {
                break;
            }
        }
        for (int i452 = 3; i452 < 19; i452++) {
            data[451] = (byte) i452;
            if (sha1Prefix(data) == -1360579532) {
                break;
            }
        }
        // Position 452: tries the 12 values -27 to -16; if none gives the target, data[452] keeps
        // -16.
        for (int i453 = -27; i453 < -15; i453++) {
            data[452] = (byte) i453;
            if (sha1Prefix(data) == -1618630043) {
                break;
            }
        }
        for (int i454 = -51; i454 < -30; i454++) {
            data[453] = (byte) i454;
            if (sha1Prefix(data) == 587197191) {
                break;
            }
        }
        // Position 454: tries the 11 values -39 to -29; if none gives the target, data[454] keeps
        // -29.
        for (int i455 = -39; i455 < -28; i455++) {
            data[454] = (byte) i455;
            if (sha1Prefix(data) == 1242592597) {
                break;
            }
        }
        for (int i456 = 45; i456 < 65; i456++) {
            data[455] = (byte) i456;
            if (sha1Prefix(data) == -1698172661) {
                break;
            }
        }
        // Position 456: tries the 12 values 87 to 98; if none gives the target, data[456] keeps
        // 98.
        for (int i457 = 87; i457 < 99; i457++) {
            data[456] = (byte) i457;
            if (sha1Prefix(data) == 113154044) {
                break;
            }
        }
        for (int i458 = -21; i458 < -5; i458++) {
            data[457] = (byte) i458;
            if (sha1Prefix(data) == -955765676) {
                break;
            }
        }
        // Position 458: tries the 19 values -17 to 1; if none gives the target, data[458] keeps 1.
        for (int i459 = -17; i459 < 2; i459++) {
            data[458] = (byte) i459;
            if (sha1Prefix(data) == 943767496) {
                break;
            }
        }
        for (int i460 = -66; i460 < -58; i460++) {
            data[459] = (byte) i460;
            if (sha1Prefix(data) == 714152905) {
                break;
            }
        }
        // Position 460: tries the 14 values 40 to 53; if none gives the target, data[460] keeps
        // 53.
        for (int i461 = 40; i461 < 54; i461++) {
            data[460] = (byte) i461;
            if (sha1Prefix(data) == -526211726) {
                break;
            }
        }
        for (int i462 = 83; i462 < 97; i462++) {
            data[461] = (byte) i462;
            if (sha1Prefix(data) == -1164301590) {
                break;
            }
        }
        // Position 462: tries the 21 values -16 to 4; if none gives the target, data[462] keeps 4.
        for (int i463 = -16; i463 < 5; i463++) {
            data[462] = (byte) i463;
            if (sha1Prefix(data) == 310187981) {
                break;
            }
        }
        for (int i464 = 31; i464 < 56; i464++) {
            data[463] = (byte) i464;
            if (sha1Prefix(data) == -71137273) {
                break;
            }
        }
        // Position 464: tries the 27 values 1 to 27; if none gives the target, data[464] keeps 27.
        for (int i465 = 1; i465 < 28; i465++) {
            data[464] = (byte) i465;
            if (sha1Prefix(data) == -2105267290) {
                break;
            }
        }
        for (int i466 = -22; i466 < -11; i466++) {
            data[465] = (byte) i466;
            if (sha1Prefix(data) == 1073607653) {
                break;
            }
        }
        // Position 466: tries the 9 values 58 to 66; if none gives the target, data[466] keeps 66.
        for (int i467 = 58; i467 < 67; i467++) {
            data[466] = (byte) i467;
            if (sha1Prefix(data) == -2010307158) {
                break;
            }
        }
        for (int i468 = 22; i468 < 42; i468++) {
            data[467] = (byte) i468;
            if (sha1Prefix(data) == 1107286702) {
                break;
            }
        }
        // Position 468: tries the 11 values 4 to 14; if none gives the target, data[468] keeps 14.
        for (int i469 = 4; i469 < 15; i469++) {
            data[468] = (byte) i469;
            if (sha1Prefix(data) == -441133561) {
                break;
            }
        }
        for (int i470 = 24; i470 < 45; i470++) {
            data[469] = (byte) i470;
            if (sha1Prefix(data) == -1011740893) {
                break;
            }
        }
        // Position 470: tries the 17 values 42 to 58; if none gives the target, data[470] keeps
        // 58.
        for (int i471 = 42; i471 < 59; i471++) {
            data[470] = (byte) i471;
            if (sha1Prefix(data) == 1660418619) {
                break;
            }
        }
        for (int i472 = -111; i472 < -97; i472++) {
            data[471] = (byte) i472;
            if (sha1Prefix(data) == -1397911901) {
                break;
            }
        }
        // Position 472: tries the 15 values 103 to 117; if none gives the target, data[472] keeps
        // 117.
        for (int i473 = 103; i473 < 118; i473++) {
            data[472] = (byte) i473;
            if (sha1Prefix(data) == 69499166) {
                break;
            }
        }
        for (int i474 = -125; i474 < -118; i474++) {
            data[473] = (byte) i474;
            if (sha1Prefix(data) == 1037041061) {
                break;
            }
        }
        // Position 474: tries the 19 values -8 to 10; if none gives the target, data[474] keeps
        // 10.
        for (int i475 = -8; i475 < 11; i475++) {
            data[474] = (byte) i475;
            if (sha1Prefix(data) == 1343700074) {
                break;
            }
        }
        for (int i476 = -16; i476 < -14; i476++) {
            data[475] = (byte) i476;
            if (sha1Prefix(data) == 1289578315) {
                break;
            }
        }
        // Position 476: tries the 10 values -128 to -119; if none gives the target, data[476]
        // keeps -119.
        for (int i477 = -128; i477 < -118; i477++) {
            data[476] = (byte) i477;
            if (sha1Prefix(data) == 657657730) {
                break;
            }
        }
        for (int i478 = 52; i478 < 65; i478++) {
            data[477] = (byte) i478;
            if (sha1Prefix(data) == 948419281) {
                break;
            }
        }
        // Position 478: tries the 19 values 108 to 126; if none gives the target, data[478] keeps
        // 126.
        for (int i479 = 108; i479 < 127; i479++) {
            data[478] = (byte) i479;
            if (sha1Prefix(data) == -1758174957) {
                break;
            }
        }
        for (int i480 = -86; i480 < -72; i480++) {
            data[479] = (byte) i480;
            if (sha1Prefix(data) == -1209666230) {
                break;
            }
        }
        // Position 480: tries the 19 values 32 to 50; if none gives the target, data[480] keeps
        // 50.
        for (int i481 = 32; i481 < 51; i481++) {
            data[480] = (byte) i481;
            if (sha1Prefix(data) == 454959623) {
                break;
            }
        }
        for (int i482 = -115; i482 < -98; i482++) {
            data[481] = (byte) i482;
            if (sha1Prefix(data) == 1620289391) {
                break;
            }
        }
        // Position 482: tries the 21 values -104 to -84; if none gives the target, data[482] keeps
        // -84.
        for (int i483 = -104; i483 < -83; i483++) {
            data[482] = (byte) i483;
            if (sha1Prefix(data) == -1482567881) {
                break;
            }
        }
        for (int i484 = 57; i484 < 66; i484++) {
            data[483] = (byte) i484;
            if (sha1Prefix(data) == -1418708413) {
                break;
            }
        }
        // Position 484: tries the 24 values 101 to 124; if none gives the target, data[484] keeps
        // 124.
        for (int i485 = 101; i485 < 125; i485++) {
            data[484] = (byte) i485;
            if (sha1Prefix(data) == -1618295642) {
                break;
            }
        }
        for (int i486 = -45; i486 < -24; i486++) {
            data[485] = (byte) i486;
            if (sha1Prefix(data) == 295562013) {
                break;
            }
        }
        // Position 486: tries the 14 values 114 to 127; if none gives the target, data[486] keeps
        // 127.
        for (int i487 = 114; i487 < 128; i487++) {
            data[486] = (byte) i487;
            if (sha1Prefix(data) == -1034366731) {
                break;
            }
        }
        for (int i488 = -12; i488 < 7; i488++) {
            data[487] = (byte) i488;
            if (sha1Prefix(data) == 1089588634) {
                break;
            }
        }
        // Position 488: tries the 12 values 47 to 58; if none gives the target, data[488] keeps
        // 58.
        for (int i489 = 47; i489 < 59; i489++) {
            data[488] = (byte) i489;
            if (sha1Prefix(data) == 1240041939) {
                break;
            }
        }
        for (int i490 = -3; i490 < 17; i490++) {
            data[489] = (byte) i490;
            if (sha1Prefix(data) == 1487089538) {
                break;
            }
        }
        // Position 490: tries the 7 values -62 to -56; if none gives the target, data[490] keeps
        // -56.
        for (int i491 = -62; i491 < -55; i491++) {
            data[490] = (byte) i491;
            if (sha1Prefix(data) == -1969952947) {
                break;
            }
        }
        for (int i492 = 96; i492 < 115; i492++) {
            data[491] = (byte) i492;
            if (sha1Prefix(data) == 1164906451) {
                break;
            }
        }
        // Position 492: tries the 18 values -15 to 2; if none gives the target, data[492] keeps 2.
        for (int i493 = -15; i493 < 3; i493++) {
            data[492] = (byte) i493;
            if (sha1Prefix(data) == -1473411422) {
                break;
            }
        }
        for (int i494 = 55; i494 < 72; i494++) {
            data[493] = (byte) i494;
            if (sha1Prefix(data) == -82369158) {
                break;
            }
        }
        // Position 494: tries the 20 values -88 to -69; if none gives the target, data[494] keeps
        // -69.
        for (int i495 = -88; i495 < -68; i495++) {
            data[494] = (byte) i495;
            if (sha1Prefix(data) == 1391802902) {
                break;
            }
        }
        for (int i496 = -113; i496 < -84; i496++) {
            data[495] = (byte) i496;
            if (sha1Prefix(data) == -123929453) {
                break;
            }
        }
        // Position 496: tries the 21 values -120 to -100; if none gives the target, data[496]
        // keeps -100.
        for (int i497 = -120; i497 < -99; i497++) {
            data[496] = (byte) i497;
            if (sha1Prefix(data) == -920478955) {
                break;
            }
        }
        for (int i498 = -68; i498 < -45; i498++) {
            data[497] = (byte) i498;
            if (sha1Prefix(data) == -721593662) {
                break;
            }
        }
        // Position 498: tries the 12 values 90 to 101; if none gives the target, data[498] keeps
        // 101.
        for (int i499 = 90; i499 < 102; i499++) {
            data[498] = (byte) i499;
            if (sha1Prefix(data) == 1057362488) {
                break;
            }
        }
        for (int i500 = -59; i500 < -49; i500++) {
            data[499] = (byte) i500;
            if (sha1Prefix(data) == 2044334209) {
                break;
            }
        }
        // Position 500: tries the 12 values -85 to -74; if none gives the target, data[500] keeps
        // -74.
        for (int i501 = -85; i501 < -73; i501++) {
            data[500] = (byte) i501;
            if (sha1Prefix(data) == -1825452144) {
                break;
            }
        }
        for (int i502 = -99; i502 < -89; i502++) {
            data[501] = (byte) i502;
            if (sha1Prefix(data) == -2138857267) {
                break;
            }
        }
        // Position 502: tries the 15 values -69 to -55; if none gives the target, data[502] keeps
        // -55.
        for (int i503 = -69; i503 < -54; i503++) {
            data[502] = (byte) i503;
            if (sha1Prefix(data) == 1568319914) {
                break;
            }
        }
        for (int i504 = 115; i504 < 127; i504++) {
            data[503] = (byte) i504;
            if (sha1Prefix(data) == 1735380565) {
                break;
            }
        }
        // Position 504: tries the 9 values 115 to 123; if none gives the target, data[504] keeps
        // 123.
        for (int i505 = 115; i505 < 124; i505++) {
            data[504] = (byte) i505;
            if (sha1Prefix(data) == 1548990986) {
                break;
            }
        }
        for (int i506 = 103; i506 < 121; i506++) {
            data[505] = (byte) i506;
            if (sha1Prefix(data) == 1578445392) {
                break;
            }
        }
        // Position 506: tries the 11 values -12 to -2; if none gives the target, data[506] keeps
        // -2.
        for (int i507 = -12; i507 < -1; i507++) {
            data[506] = (byte) i507;
            if (sha1Prefix(data) == -751324816) {
                break;
            }
        }
        for (int i508 = -17; i508 < 5; i508++) {
            data[507] = (byte) i508;
            if (sha1Prefix(data) == 458777844) {
                break;
            }
        }
        // Position 508: tries the 12 values 46 to 57; if none gives the target, data[508] keeps
        // 57.
        for (int i509 = 46; i509 < 58; i509++) {
            data[508] = (byte) i509;
            if (sha1Prefix(data) == 315903314) {
                break;
            }
        }
        for (int i510 = 81; i510 < 107; i510++) {
            data[509] = (byte) i510;
            if (sha1Prefix(data) == 1202256244) {
                break;
            }
        }
        // Position 510: tries the 9 values 4 to 12; if none gives the target, data[510] keeps 12.
        for (int i511 = 4; i511 < 13; i511++) {
            data[510] = (byte) i511;
            if (sha1Prefix(data) == -1276995215) {
                break;
            }
        }
        for (int i512 = -74; i512 < -64; i512++) {
            data[511] = (byte) i512;
            if (sha1Prefix(data) == -1472466345) {
                break;
            }
        }
        // Position 512: tries the 11 values -69 to -59; if none gives the target, data[512] keeps
        // -59.
        for (int i513 = -69; i513 < -58; i513++) {
            data[512] = (byte) i513;
            if (sha1Prefix(data) == -384632823) {
                break;
            }
        }
        for (int i514 = 92; i514 < 110; i514++) {
            data[513] = (byte) i514;
            if (sha1Prefix(data) == -529231001) {
                break;
            }
        }
        // Position 514: tries the 9 values 87 to 95; if none gives the target, data[514] keeps 95.
        for (int i515 = 87; i515 < 96; i515++) {
            data[514] = (byte) i515;
            if (sha1Prefix(data) == -807524079) {
                break;
            }
        }
        for (int i516 = -75; i516 < -54; i516++) {
            data[515] = (byte) i516;
            if (sha1Prefix(data) == 1024030633) {
                break;
            }
        }
        // Position 516: tries the 21 values -59 to -39; if none gives the target, data[516] keeps
        // -39.
        for (int i517 = -59; i517 < -38; i517++) {
            data[516] = (byte) i517;
            if (sha1Prefix(data) == -2108642813) {
                break;
            }
        }
        for (int i518 = 8; i518 < 23; i518++) {
            data[517] = (byte) i518;
            if (sha1Prefix(data) == -2002262778) {
                break;
            }
        }
        // Position 518: tries the 5 values -36 to -32; if none gives the target, data[518] keeps
        // -32.
        for (int i519 = -36; i519 < -31; i519++) {
            data[518] = (byte) i519;
            if (sha1Prefix(data) == 2014119311) {
                break;
            }
        }
        for (int i520 = -87; i520 < -63; i520++) {
            data[519] = (byte) i520;
            if (sha1Prefix(data) == 1924284860) {
                break;
            }
        }
        // Position 520: tries the 22 values -60 to -39; if none gives the target, data[520] keeps
        // -39.
        for (int i521 = -60; i521 < -38; i521++) {
            data[520] = (byte) i521;
            if (sha1Prefix(data) == -1501609720) {
                break;
            }
        }
        for (int i522 = -108; i522 < -102; i522++) {
            data[521] = (byte) i522;
            if (sha1Prefix(data) == -14650871) {
                break;
            }
        }
        // Position 522: tries the 22 values -37 to -16; if none gives the target, data[522] keeps
        // -16.
        for (int i523 = -37; i523 < -15; i523++) {
            data[522] = (byte) i523;
            if (sha1Prefix(data) == -475208644) {
                break;
            }
        }
        for (int i524 = 57; i524 < 70; i524++) {
            data[523] = (byte) i524;
            if (sha1Prefix(data) == -503888326) {
                break;
            }
        }
        // Position 524: tries the 17 values 53 to 69; if none gives the target, data[524] keeps
        // 69.
        for (int i525 = 53; i525 < 70; i525++) {
            data[524] = (byte) i525;
            if (sha1Prefix(data) == -865753905) {
                break;
            }
        }
        for (int i526 = 19; i526 < 29; i526++) {
            data[525] = (byte) i526;
            if (sha1Prefix(data) == -212119785) {
                break;
            }
        }
        // Position 526: tries the 12 values 76 to 87; if none gives the target, data[526] keeps
        // 87.
        for (int i527 = 76; i527 < 88; i527++) {
            data[526] = (byte) i527;
            if (sha1Prefix(data) == -1360923489) {
                break;
            }
        }
        for (int i528 = 98; i528 < 114; i528++) {
            data[527] = (byte) i528;
            if (sha1Prefix(data) == -141487892) {
                break;
            }
        }
        // Position 528: tries only the 4 values -12 to -9; if none gives the target, data[528]
        // keeps -9.
        for (int i529 = -12; i529 < -8; i529++) {
            data[528] = (byte) i529;
            if (sha1Prefix(data) == 1786583561) {
                break;
            }
        }
        for (int i530 = 30; i530 < 58; i530++) {
            data[529] = (byte) i530;
            if (sha1Prefix(data) == 1394155080) {
                break;
            }
        }
        // Position 530: tries the 22 values -112 to -91; if none gives the target, data[530] keeps
        // -91.
        for (int i531 = -112; i531 < -90; i531++) {
            data[530] = (byte) i531;
            if (sha1Prefix(data) == 509723773) {
                break;
            }
        }
        for (int i532 = -59; i532 < -42; i532++) {
            data[531] = (byte) i532;
            if (sha1Prefix(data) == 65295419) {
                break;
            }
        }
        // Position 532: tries the 17 values -51 to -35; if none gives the target, data[532] keeps
        // -35.
        for (int i533 = -51; i533 < -34; i533++) {
            data[532] = (byte) i533;
            if (sha1Prefix(data) == 439334178) {
                break;
            }
        }
        for (int i534 = 90; i534 < 102; i534++) {
            data[533] = (byte) i534;
            if (sha1Prefix(data) == -383408288) {
                break;
            }
        }
        // Position 534: tries the 26 values 34 to 59; if none gives the target, data[534] keeps
        // 59.
        for (int i535 = 34; i535 < 60; i535++) {
            data[534] = (byte) i535;
            if (sha1Prefix(data) == -724913737) {
                break;
            }
        }
        for (int i536 = -81; i536 < -71; i536++) {
            data[535] = (byte) i536;
            if (sha1Prefix(data) == 454278041) {
                break;
            }
        }
        // Position 536: tries the 14 values -49 to -36; if none gives the target, data[536] keeps
        // -36.
        for (int i537 = -49; i537 < -35; i537++) {
            data[536] = (byte) i537;
            if (sha1Prefix(data) == -199181615) {
                break;
            }
        }
        for (int i538 = -3; i538 < 21; i538++) {
            data[537] = (byte) i538;
            if (sha1Prefix(data) == -538014442) {
                break;
            }
        }
        // Position 538: tries the 13 values 115 to 127; if none gives the target, data[538] keeps
        // 127.
        for (int i539 = 115; i539 < 128; i539++) {
            data[538] = (byte) i539;
            if (sha1Prefix(data) == -1887271463) {
                break;
            }
        }
        for (int i540 = -102; i540 < -76; i540++) {
            data[539] = (byte) i540;
            if (sha1Prefix(data) == 1280229110) {
                break;
            }
        }
        // Position 540: tries the 28 values 40 to 67; if none gives the target, data[540] keeps
        // 67.
        for (int i541 = 40; i541 < 68; i541++) {
            data[540] = (byte) i541;
            if (sha1Prefix(data) == -96922302) {
                break;
            }
        }
        // Position 541: tries the 16 values -56 to -41. Its target, 1377051447, is reused by the
        // next loop.
        for (int i542 = -56; i542 < -40; i542++) {
            data[541] = (byte) i542;
            if (sha1Prefix(data) == 1377051447) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, 0 here recreates the
        // array it hashed, and 0 lies in -11 to 10. So this loop stops at 0 at the latest, unless
        // -11 to -1 gives the same prefix by chance.
        for (int i543 = -11; i543 < 11; i543++) {
            data[542] = (byte) i543;
            if (sha1Prefix(data) == 1377051447) {
                break;
            }
        }
        for (int i544 = 17; i544 < 27; i544++) {
            data[543] = (byte) i544;
            if (sha1Prefix(data) == -2058720617) {
                break;
            }
        }
        // Position 544: tries the 8 values 81 to 88; if none gives the target, data[544] keeps 88.
        for (int i545 = 81; i545 < 89; i545++) {
            data[544] = (byte) i545;
            if (sha1Prefix(data) == -845818315) {
                break;
            }
        }
        for (int i546 = -118; i546 < -111; i546++) {
            data[545] = (byte) i546;
            if (sha1Prefix(data) == -673194532) {
                break;
            }
        }
        // Position 546: tries the 24 values -78 to -55; if none gives the target, data[546] keeps
        // -55.
        for (int i547 = -78; i547 < -54; i547++) {
            data[546] = (byte) i547;
            if (sha1Prefix(data) == -885651988) {
                break;
            }
        }
        for (int i548 = 3; i548 < 16; i548++) {
            data[547] = (byte) i548;
            if (sha1Prefix(data) == 2067313705) {
                break;
            }
        }
        // Position 548: tries the 16 values -44 to -29; if none gives the target, data[548] keeps
        // -29.
        for (int i549 = -44; i549 < -28; i549++) {
            data[548] = (byte) i549;
            if (sha1Prefix(data) == -1418492549) {
                break;
            }
        }
        for (int i550 = -123; i550 < -104; i550++) {
            data[549] = (byte) i550;
            if (sha1Prefix(data) == 638023433) {
                break;
            }
        }
        // Position 550: tries the 19 values -128 to -110; if none gives the target, data[550]
        // keeps -110.
        for (int i551 = -128; i551 < -109; i551++) {
            data[550] = (byte) i551;
            if (sha1Prefix(data) == 731516762) {
                break;
            }
        }
        for (int i552 = 60; i552 < 89; i552++) {
            data[551] = (byte) i552;
            if (sha1Prefix(data) == 1444100641) {
                break;
            }
        }
        // Position 552: tries only the 4 values -3 to 0; if none gives the target, data[552] keeps
        // 0.
        for (int i553 = -3; i553 < 1; i553++) {
            data[552] = (byte) i553;
            if (sha1Prefix(data) == 1362941342) {
                break;
            }
        }
        for (int i554 = -82; i554 < -67; i554++) {
            data[553] = (byte) i554;
            if (sha1Prefix(data) == -1908085066) {
                break;
            }
        }
        // Position 554: tries the 24 values 10 to 33; if none gives the target, data[554] keeps
        // 33.
        for (int i555 = 10; i555 < 34; i555++) {
            data[554] = (byte) i555;
            if (sha1Prefix(data) == 1709394633) {
                break;
            }
        }
        for (int i556 = -46; i556 < -32; i556++) {
            data[555] = (byte) i556;
            if (sha1Prefix(data) == -1086804992) {
                break;
            }
        }
        // Position 556: tries the 12 values 63 to 74; if none gives the target, data[556] keeps
        // 74.
        for (int i557 = 63; i557 < 75; i557++) {
            data[556] = (byte) i557;
            if (sha1Prefix(data) == 743986774) {
                break;
            }
        }
        for (int i558 = -102; i558 < -80; i558++) {
            data[557] = (byte) i558;
            if (sha1Prefix(data) == 1868982824) {
                break;
            }
        }
        // Position 558: tries the 13 values -109 to -97; if none gives the target, data[558] keeps
        // -97.
        for (int i559 = -109; i559 < -96; i559++) {
            data[558] = (byte) i559;
            if (sha1Prefix(data) == -201788531) {
                break;
            }
        }
        for (int i560 = 31; i560 < 44; i560++) {
            data[559] = (byte) i560;
            if (sha1Prefix(data) == -985359507) {
                break;
            }
        }
        // Position 560: tries the 26 values -95 to -70; if none gives the target, data[560] keeps
        // -70.
        for (int i561 = -95; i561 < -69; i561++) {
            data[560] = (byte) i561;
            if (sha1Prefix(data) == 934174041) {
                break;
            }
        }
        for (int i562 = -88; i562 < -75; i562++) {
            data[561] = (byte) i562;
            if (sha1Prefix(data) == 1438412672) {
                break;
            }
        }
        // Position 562: tries the 8 values 96 to 103; if none gives the target, data[562] keeps
        // 103.
        for (int i563 = 96; i563 < 104; i563++) {
            data[562] = (byte) i563;
            if (sha1Prefix(data) == 1213733574) {
                break;
            }
        }
        for (int i564 = -78; i564 < -62; i564++) {
            data[563] = (byte) i564;
            if (sha1Prefix(data) == 2061291334) {
                break;
            }
        }
        // Position 564: tries the 23 values -70 to -48; if none gives the target, data[564] keeps
        // -48.
        for (int i565 = -70; i565 < -47; i565++) {
            data[564] = (byte) i565;
            if (sha1Prefix(data) == -543897466) {
                break;
            }
        }
        for (int i566 = 109; i566 < 128; i566++) {
            data[565] = (byte) i566;
            if (sha1Prefix(data) == 729417708) {
                break;
            }
        }
        // Position 566: tries the 17 values 43 to 59; if none gives the target, data[566] keeps
        // 59.
        for (int i567 = 43; i567 < 60; i567++) {
            data[566] = (byte) i567;
            if (sha1Prefix(data) == 1033204096) {
                break;
            }
        }
        for (int i568 = -14; i568 < -1; i568++) {
            data[567] = (byte) i568;
            if (sha1Prefix(data) == 1996739027) {
                break;
            }
        }
        // Position 568: tries the 16 values -40 to -25; if none gives the target, data[568] keeps
        // -25.
        for (int i569 = -40; i569 < -24; i569++) {
            data[568] = (byte) i569;
            if (sha1Prefix(data) == 1812936747) {
                break;
            }
        }
        for (int i570 = -109; i570 < -85; i570++) {
            data[569] = (byte) i570;
            if (sha1Prefix(data) == -831584054) {
                break;
            }
        }
        // Position 570: tries the 5 values -35 to -31; if none gives the target, data[570] keeps
        // -31.
        for (int i571 = -35; i571 < -30; i571++) {
            data[570] = (byte) i571;
            if (sha1Prefix(data) == 772872577) {
                break;
            }
        }
        for (int i572 = -38; i572 < -30; i572++) {
            data[571] = (byte) i572;
            if (sha1Prefix(data) == 2091834740) {
                break;
            }
        }
        // Position 572: tries the 20 values 6 to 25; if none gives the target, data[572] keeps 25.
        for (int i573 = 6; i573 < 26; i573++) {
            data[572] = (byte) i573;
            if (sha1Prefix(data) == 1713737323) {
                break;
            }
        }
        for (int i574 = -62; i574 < -45; i574++) {
            data[573] = (byte) i574;
            if (sha1Prefix(data) == -1762779429) {
                break;
            }
        }
        // Position 574: tries the 9 values 49 to 57; if none gives the target, data[574] keeps 57.
        for (int i575 = 49; i575 < 58; i575++) {
            data[574] = (byte) i575;
            if (sha1Prefix(data) == 1745937940) {
                break;
            }
        }
        for (int i576 = -28; i576 < -22; i576++) {
            data[575] = (byte) i576;
            if (sha1Prefix(data) == -1597017530) {
                break;
            }
        }
        // Position 576: tries the 11 values 54 to 64; if none gives the target, data[576] keeps
        // 64.
        for (int i577 = 54; i577 < 65; i577++) {
            data[576] = (byte) i577;
            if (sha1Prefix(data) == -2118000024) {
                break;
            }
        }
        for (int i578 = 27; i578 < 44; i578++) {
            data[577] = (byte) i578;
            if (sha1Prefix(data) == 951335704) {
                break;
            }
        }
        // Position 578: tries the 18 values 41 to 58; if none gives the target, data[578] keeps
        // 58.
        for (int i579 = 41; i579 < 59; i579++) {
            data[578] = (byte) i579;
            if (sha1Prefix(data) == 1637183769) {
                break;
            }
        }
        for (int i580 = 17; i580 < 43; i580++) {
            data[579] = (byte) i580;
            if (sha1Prefix(data) == 760881147) {
                break;
            }
        }
        // Position 580: tries the 13 values -126 to -114; if none gives the target, data[580]
        // keeps -114.
        for (int i581 = -126; i581 < -113; i581++) {
            data[580] = (byte) i581;
            if (sha1Prefix(data) == -722010830) {
                break;
            }
        }
        for (int i582 = -58; i582 < -44; i582++) {
            data[581] = (byte) i582;
            if (sha1Prefix(data) == -290448454) {
                break;
            }
        }
        // Position 582: tries the 18 values 7 to 24; if none gives the target, data[582] keeps 24.
        for (int i583 = 7; i583 < 25; i583++) {
            data[582] = (byte) i583;
            if (sha1Prefix(data) == 1911174543) {
                break;
            }
        }
        for (int i584 = 45; i584 < 61; i584++) {
            data[583] = (byte) i584;
            if (sha1Prefix(data) == -374293158) {
                break;
            }
        }
        // Position 584: tries the 18 values -106 to -89; if none gives the target, data[584] keeps
        // -89.
        for (int i585 = -106; i585 < -88; i585++) {
            data[584] = (byte) i585;
            if (sha1Prefix(data) == 1326312508) {
                break;
            }
        }
        for (int i586 = -44; i586 < -13; i586++) {
            data[585] = (byte) i586;
            if (sha1Prefix(data) == 642271904) {
                break;
            }
        }
        // Position 586: tries the 10 values -92 to -83; if none gives the target, data[586] keeps
        // -83.
        for (int i587 = -92; i587 < -82; i587++) {
            data[586] = (byte) i587;
            if (sha1Prefix(data) == -1376303282) {
                break;
            }
        }
        for (int i588 = 109; i588 < 127; i588++) {
            data[587] = (byte) i588;
            if (sha1Prefix(data) == 145703420) {
                break;
            }
        }
        // Position 588: tries the 20 values -113 to -94; if none gives the target, data[588] keeps
        // -94.
        for (int i589 = -113; i589 < -93; i589++) {
            data[588] = (byte) i589;
            if (sha1Prefix(data) == -1265433045) {
                break;
            }
        }
        for (int i590 = 93; i590 < 115; i590++) {
            data[589] = (byte) i590;
            if (sha1Prefix(data) == -1582136779) {
                break;
            }
        }
        // Position 590: tries only the 4 values -59 to -56; if none gives the target, data[590]
        // keeps -56.
        for (int i591 = -59; i591 < -55; i591++) {
            data[590] = (byte) i591;
            if (sha1Prefix(data) == -612968159) {
                break;
            }
        }
        for (int i592 = 53; i592 < 69; i592++) {
            data[591] = (byte) i592;
            if (sha1Prefix(data) == 96221326) {
                break;
            }
        }
        // Position 592: tries the 22 values 66 to 87; if none gives the target, data[592] keeps
        // 87.
        for (int i593 = 66; i593 < 88; i593++) {
            data[592] = (byte) i593;
            if (sha1Prefix(data) == -936774734) {
                break;
            }
        }
        for (int i594 = 28; i594 < 45; i594++) {
            data[593] = (byte) i594;
            if (sha1Prefix(data) == 557259118) {
                break;
            }
        }
        // Position 594: tries the 15 values 34 to 48; if none gives the target, data[594] keeps
        // 48.
        for (int i595 = 34; i595 < 49; i595++) {
            data[594] = (byte) i595;
            if (sha1Prefix(data) == 1374003609) {
                break;
            }
        }
        for (int i596 = -55; i596 < -38; i596++) {
            data[595] = (byte) i596;
            if (sha1Prefix(data) == 11925633) {
                break;
            }
        }
        // Position 596: tries the 25 values 61 to 85; if none gives the target, data[596] keeps
        // 85.
        for (int i597 = 61; i597 < 86; i597++) {
            data[596] = (byte) i597;
            if (sha1Prefix(data) == -1145357803) {
                break;
            }
        }
        for (int i598 = 88; i598 < 97; i598++) {
            data[597] = (byte) i598;
            if (sha1Prefix(data) == -1197581792) {
                break;
            }
        }
        // Position 598: tries the 14 values 52 to 65; if none gives the target, data[598] keeps
        // 65.
        for (int i599 = 52; i599 < 66; i599++) {
            data[598] = (byte) i599;
            if (sha1Prefix(data) == 1216628619) {
                break;
            }
        }
        for (int i600 = 64; i600 < 87; i600++) {
            data[599] = (byte) i600;
            if (sha1Prefix(data) == 1976871233) {
                break;
            }
        }
        // Position 600: tries the 19 values -62 to -44; if none gives the target, data[600] keeps
        // -44.
        for (int i601 = -62; i601 < -43; i601++) {
            data[600] = (byte) i601;
            if (sha1Prefix(data) == -1383796303) {
                break;
            }
        }
        for (int i602 = -97; i602 < -83; i602++) {
            data[601] = (byte) i602;
            if (sha1Prefix(data) == 581418837) {
                break;
            }
        }
        // Position 602: tries the 19 values 82 to 100; if none gives the target, data[602] keeps
        // 100.
        for (int i603 = 82; i603 < 101; i603++) {
            data[602] = (byte) i603;
            if (sha1Prefix(data) == 280825010) {
                break;
            }
        }
        for (int i604 = -49; i604 < -42; i604++) {
            data[603] = (byte) i604;
            if (sha1Prefix(data) == -1532539640) {
                break;
            }
        }
        // Position 604: tries the 16 values 100 to 115; if none gives the target, data[604] keeps
        // 115.
        for (int i605 = 100; i605 < 116; i605++) {
            data[604] = (byte) i605;
            if (sha1Prefix(data) == 944977159) {
                break;
            }
        }
        for (int i606 = -22; i606 < -1; i606++) {
            data[605] = (byte) i606;
            if (sha1Prefix(data) == -1274725423) {
                break;
            }
        }
        // Position 606: tries the 16 values -128 to -113; if none gives the target, data[606]
        // keeps -113.
        for (int i607 = -128; i607 < -112; i607++) {
            data[606] = (byte) i607;
            if (sha1Prefix(data) == -1419856668) {
                break;
            }
        }
        for (int i608 = -110; i608 < -99; i608++) {
            data[607] = (byte) i608;
            if (sha1Prefix(data) == 1261880383) {
                break;
            }
        }
        // Position 608: tries the 27 values -101 to -75; if none gives the target, data[608] keeps
        // -75.
        for (int i609 = -101; i609 < -74; i609++) {
            data[608] = (byte) i609;
            if (sha1Prefix(data) == 1026321802) {
                break;
            }
        }
        for (int i610 = -71; i610 < -51; i610++) {
            data[609] = (byte) i610;
            if (sha1Prefix(data) == 1287442324) {
                break;
            }
        }
        // Position 610: tries the 19 values -13 to 5; if none gives the target, data[610] keeps 5.
        for (int i611 = -13; i611 < 6; i611++) {
            data[610] = (byte) i611;
            if (sha1Prefix(data) == -1171709817) {
                break;
            }
        }
        for (int i612 = -101; i612 < -93; i612++) {
            data[611] = (byte) i612;
            if (sha1Prefix(data) == 102141352) {
                break;
            }
        }
        // Position 612: tries the 14 values 67 to 80; if none gives the target, data[612] keeps
        // 80.
        for (int i613 = 67; i613 < 81; i613++) {
            data[612] = (byte) i613;
            if (sha1Prefix(data) == -1583865260) {
                break;
            }
        }
        for (int i614 = -95; i614 < -83; i614++) {
            data[613] = (byte) i614;
            if (sha1Prefix(data) == -520269825) {
                break;
            }
        }
        // Position 614: tries the 11 values -117 to -107; if none gives the target, data[614]
        // keeps -107.
        for (int i615 = -117; i615 < -106; i615++) {
            data[614] = (byte) i615;
            if (sha1Prefix(data) == 1354743330) {
                break;
            }
        }
        for (int i616 = -126; i616 < -99; i616++) {
            data[615] = (byte) i616;
            if (sha1Prefix(data) == 9269935) {
                break;
            }
        }
        // Position 616: tries the 18 values -48 to -31; if none gives the target, data[616] keeps
        // -31.
        for (int i617 = -48; i617 < -30; i617++) {
            data[616] = (byte) i617;
            if (sha1Prefix(data) == 1518739281) {
                break;
            }
        }
        for (int i618 = 57; i618 < 70; i618++) {
            data[617] = (byte) i618;
            if (sha1Prefix(data) == -1629055758) {
                break;
            }
        }
        // Position 618: tries the 8 values -128 to -121; if none gives the target, data[618] keeps
        // -121.
        for (int i619 = -128; i619 < -120; i619++) {
            data[618] = (byte) i619;
            if (sha1Prefix(data) == 2097610563) {
                break;
            }
        }
        for (int i620 = -2; i620 < 14; i620++) {
            data[619] = (byte) i620;
            if (sha1Prefix(data) == -1405224989) {
                break;
            }
        }
        // Position 620: tries the 28 values -93 to -66; if none gives the target, data[620] keeps
        // -66.
        for (int i621 = -93; i621 < -65; i621++) {
            data[620] = (byte) i621;
            if (sha1Prefix(data) == -163234797) {
                break;
            }
        }
        for (int i622 = -85; i622 < -74; i622++) {
            data[621] = (byte) i622;
            if (sha1Prefix(data) == -612269529) {
                break;
            }
        }
        // Position 622: tries the 17 values -125 to -109; if none gives the target, data[622]
        // keeps -109.
        for (int i623 = -125; i623 < -108; i623++) {
            data[622] = (byte) i623;
            if (sha1Prefix(data) == -42392702) {
                break;
            }
        }
        for (int i624 = 66; i624 < 79; i624++) {
            data[623] = (byte) i624;
            if (sha1Prefix(data) == -193039157) {
                break;
            }
        }
        // Position 624: tries the 22 values -32 to -11; if none gives the target, data[624] keeps
        // -11.
        for (int i625 = -32; i625 < -10; i625++) {
            data[624] = (byte) i625;
            if (sha1Prefix(data) == 1672253638) {
                break;
            }
        }
        for (int i626 = 42; i626 < 51; i626++) {
            data[625] = (byte) i626;
            if (sha1Prefix(data) == -1886689992) {
                break;
            }
        }
        // Position 626: tries the 22 values -19 to 2; if none gives the target, data[626] keeps 2.
        for (int i627 = -19; i627 < 3; i627++) {
            data[626] = (byte) i627;
            if (sha1Prefix(data) == 203727269) {
                break;
            }
        }
        for (int i628 = 44; i628 < 61; i628++) {
            data[627] = (byte) i628;
            if (sha1Prefix(data) == 615451946) {
                break;
            }
        }
        // Position 628: tries the 27 values -64 to -38; if none gives the target, data[628] keeps
        // -38.
        for (int i629 = -64; i629 < -37; i629++) {
            data[628] = (byte) i629;
            if (sha1Prefix(data) == -473169372) {
                break;
            }
        }
        for (int i630 = -82; i630 < -67; i630++) {
            data[629] = (byte) i630;
            if (sha1Prefix(data) == 1382246251) {
                break;
            }
        }
        // Position 630: tries the 29 values -91 to -63; if none gives the target, data[630] keeps
        // -63.
        for (int i631 = -91; i631 < -62; i631++) {
            data[630] = (byte) i631;
            if (sha1Prefix(data) == -1182939311) {
                break;
            }
        }
        for (int i632 = -90; i632 < -63; i632++) {
            data[631] = (byte) i632;
            if (sha1Prefix(data) == -898664785) {
                break;
            }
        }
        // Position 632: tries the 13 values -3 to 9; if none gives the target, data[632] keeps 9.
        for (int i633 = -3; i633 < 10; i633++) {
            data[632] = (byte) i633;
            if (sha1Prefix(data) == -610209257) {
                break;
            }
        }
        for (int i634 = 80; i634 < 98; i634++) {
            data[633] = (byte) i634;
            if (sha1Prefix(data) == -1402587214) {
                break;
            }
        }
        // Position 634: tries the 11 values 115 to 125; if none gives the target, data[634] keeps
        // 125.
        for (int i635 = 115; i635 < 126; i635++) {
            data[634] = (byte) i635;
            if (sha1Prefix(data) == -25906037) {
                break;
            }
        }
        for (int i636 = -51; i636 < -32; i636++) {
            data[635] = (byte) i636;
            if (sha1Prefix(data) == 548667178) {
                break;
            }
        }
        // Position 636: tries the 17 values 111 to 127; if none gives the target, data[636] keeps
        // 127.
        for (int i637 = 111; i637 < 128; i637++) {
            data[636] = (byte) i637;
            if (sha1Prefix(data) == 271813759) {
                break;
            }
        }
        for (int i638 = -5; i638 < 13; i638++) {
            data[637] = (byte) i638;
            if (sha1Prefix(data) == -136215845) {
                break;
            }
        }
        // Position 638: tries the 12 values -73 to -62; if none gives the target, data[638] keeps
        // -62.
        for (int i639 = -73; i639 < -61; i639++) {
            data[638] = (byte) i639;
            if (sha1Prefix(data) == 192887728) {
                break;
            }
        }
        for (int i640 = 68; i640 < 94; i640++) {
            data[639] = (byte) i640;
            if (sha1Prefix(data) == 468184294) {
                break;
            }
        }
        // Position 640: tries the 17 values 44 to 60; if none gives the target, data[640] keeps
        // 60.
        for (int i641 = 44; i641 < 61; i641++) {
            data[640] = (byte) i641;
            if (sha1Prefix(data) == 1045538379) {
                break;
            }
        }
        for (int i642 = -38; i642 < -22; i642++) {
            data[641] = (byte) i642;
            if (sha1Prefix(data) == -876653846) {
                break;
            }
        }
        // Position 642: tries the 18 values 110 to 127; if none gives the target, data[642] keeps
        // 127.
        for (int i643 = 110; i643 < 128; i643++) {
            data[642] = (byte) i643;
            if (sha1Prefix(data) == -342525186) {
                break;
            }
        }
        for (int i644 = -100; i644 < -91; i644++) {
            data[643] = (byte) i644;
            if (sha1Prefix(data) == -514046667) {
                break;
            }
        }
        // Position 644: tries the 16 values -117 to -102; if none gives the target, data[644]
        // keeps -102.
        for (int i645 = -117; i645 < -101; i645++) {
            data[644] = (byte) i645;
            if (sha1Prefix(data) == -1668667456) {
                break;
            }
        }
        for (int i646 = -101; i646 < -92; i646++) {
            data[645] = (byte) i646;
            if (sha1Prefix(data) == 1192083227) {
                break;
            }
        }
        // Position 646: tries the 18 values -67 to -50; if none gives the target, data[646] keeps
        // -50.
        for (int i647 = -67; i647 < -49; i647++) {
            data[646] = (byte) i647;
            if (sha1Prefix(data) == 1280399804) {
                break;
            }
        }
        for (int i648 = -75; i648 < -61; i648++) {
            data[647] = (byte) i648;
            if (sha1Prefix(data) == -2127824958) {
                break;
            }
        }
        // Position 648: tries the 27 values -103 to -77; if none gives the target, data[648] keeps
        // -77.
        for (int i649 = -103; i649 < -76; i649++) {
            data[648] = (byte) i649;
            if (sha1Prefix(data) == -715034930) {
                break;
            }
        }
        for (int i650 = -58; i650 < -45; i650++) {
            data[649] = (byte) i650;
            if (sha1Prefix(data) == -1456604477) {
                break;
            }
        }
        // Position 650: tries the 22 values 95 to 116; if none gives the target, data[650] keeps
        // 116.
        for (int i651 = 95; i651 < 117; i651++) {
            data[650] = (byte) i651;
            if (sha1Prefix(data) == 7519813) {
                break;
            }
        }
        for (int i652 = -18; i652 < -5; i652++) {
            data[651] = (byte) i652;
            if (sha1Prefix(data) == 1734826395) {
                break;
            }
        }
        // Position 652: tries the 14 values -112 to -99; if none gives the target, data[652] keeps
        // -99.
        for (int i653 = -112; i653 < -98; i653++) {
            data[652] = (byte) i653;
            if (sha1Prefix(data) == 1871021283) {
                break;
            }
        }
        for (int i654 = -128; i654 < -122; i654++) {
            data[653] = (byte) i654;
            if (sha1Prefix(data) == 1088646347) {
                break;
            }
        }
        // Position 654: tries the 8 values 42 to 49; if none gives the target, data[654] keeps 49.
        for (int i655 = 42; i655 < 50; i655++) {
            data[654] = (byte) i655;
            if (sha1Prefix(data) == 1901256171) {
                break;
            }
        }
        for (int i656 = 17; i656 < 29; i656++) {
            data[655] = (byte) i656;
            if (sha1Prefix(data) == 1314023362) {
                break;
            }
        }
        // Position 656: tries the 22 values 93 to 114; if none gives the target, data[656] keeps
        // 114.
        for (int i657 = 93; i657 < 115; i657++) {
            data[656] = (byte) i657;
            if (sha1Prefix(data) == 1287418186) {
                break;
            }
        }
        // The range 10 to 10 holds one value, so data[657] becomes 10 whatever the hash gives. The
        // single test only decides between break and a normal loop exit, and both leave the same
        // byte.
        for (int i658 = 10; i658 < 11; i658++) {
            data[657] = (byte) i658;
            if (sha1Prefix(data) == -773953883) {
                break;
            }
        }
        // Position 658: tries the 17 values -37 to -21; if none gives the target, data[658] keeps
        // -21.
        for (int i659 = -37; i659 < -20; i659++) {
            data[658] = (byte) i659;
            if (sha1Prefix(data) == -475919640) {
                break;
            }
        }
        for (int i660 = -128; i660 < -120; i660++) {
            data[659] = (byte) i660;
            if (sha1Prefix(data) == -1298392195) {
                break;
            }
        }
        // Position 660: tries the 13 values 5 to 17; if none gives the target, data[660] keeps 17.
        for (int i661 = 5; i661 < 18; i661++) {
            data[660] = (byte) i661;
            if (sha1Prefix(data) == 1131645427) {
                break;
            }
        }
        for (int i662 = 77; i662 < 97; i662++) {
            data[661] = (byte) i662;
            if (sha1Prefix(data) == -861629465) {
                break;
            }
        }
        // Position 662: tries the 13 values -128 to -116; if none gives the target, data[662]
        // keeps -116.
        for (int i663 = -128; i663 < -115; i663++) {
            data[662] = (byte) i663;
            if (sha1Prefix(data) == 744379043) {
                break;
            }
        }
        for (int i664 = 35; i664 < 59; i664++) {
            data[663] = (byte) i664;
            if (sha1Prefix(data) == -83208951) {
                break;
            }
        }
        // Position 664: tries the 13 values 62 to 74; if none gives the target, data[664] keeps
        // 74.
        for (int i665 = 62; i665 < 75; i665++) {
            data[664] = (byte) i665;
            if (sha1Prefix(data) == 361174500) {
                break;
            }
        }
        for (int i666 = -18; i666 < -7; i666++) {
            data[665] = (byte) i666;
            if (sha1Prefix(data) == 868029228) {
                break;
            }
        }
        // Position 666: tries the 20 values 57 to 76; if none gives the target, data[666] keeps
        // 76.
        for (int i667 = 57; i667 < 77; i667++) {
            data[666] = (byte) i667;
            if (sha1Prefix(data) == 611180794) {
                break;
            }
        }
        for (int i668 = -39; i668 < -37; i668++) {
            data[667] = (byte) i668;
            if (sha1Prefix(data) == -2007145927) {
                break;
            }
        }
        // Position 668: tries the 10 values 92 to 101; if none gives the target, data[668] keeps
        // 101.
        for (int i669 = 92; i669 < 102; i669++) {
            data[668] = (byte) i669;
            if (sha1Prefix(data) == -180386299) {
                break;
            }
        }
        for (int i670 = -54; i670 < -31; i670++) {
            data[669] = (byte) i670;
            if (sha1Prefix(data) == -613714736) {
                break;
            }
        }
        // Position 670: tries the 9 values 59 to 67; if none gives the target, data[670] keeps 67.
        for (int i671 = 59; i671 < 68; i671++) {
            data[670] = (byte) i671;
            if (sha1Prefix(data) == 576183633) {
                break;
            }
        }
        for (int i672 = -128; i672 < -104; i672++) {
            data[671] = (byte) i672;
            if (sha1Prefix(data) == 595339130) {
                break;
            }
        }
        // Position 672: tries the 24 values -25 to -2; if none gives the target, data[672] keeps
        // -2.
        for (int i673 = -25; i673 < -1; i673++) {
            data[672] = (byte) i673;
            if (sha1Prefix(data) == -233641795) {
                break;
            }
        }
        for (int i674 = -124; i674 < -101; i674++) {
            data[673] = (byte) i674;
            if (sha1Prefix(data) == 2063347363) {
                break;
            }
        }
        // Position 674: tries the 16 values -89 to -74; if none gives the target, data[674] keeps
        // -74.
        for (int i675 = -89; i675 < -73; i675++) {
            data[674] = (byte) i675;
            if (sha1Prefix(data) == 342183568) {
                break;
            }
        }
        for (int i676 = -101; i676 < -88; i676++) {
            data[675] = (byte) i676;
            if (sha1Prefix(data) == 668209092) {
                break;
            }
        }
        // Position 676: tries the 7 values -49 to -43; if none gives the target, data[676] keeps
        // -43.
        for (int i677 = -49; i677 < -42; i677++) {
            data[676] = (byte) i677;
            if (sha1Prefix(data) == -1663391862) {
                break;
            }
        }
        for (int i678 = 41; i678 < 47; i678++) {
            data[677] = (byte) i678;
            if (sha1Prefix(data) == 1394236364) {
                break;
            }
        }
        // Position 678: tries the 21 values 45 to 65; if none gives the target, data[678] keeps
        // 65.
        for (int i679 = 45; i679 < 66; i679++) {
            data[678] = (byte) i679;
            if (sha1Prefix(data) == 933586507) {
                break;
            }
        }
        for (int i680 = -98; i680 < -91; i680++) {
            data[679] = (byte) i680;
            if (sha1Prefix(data) == 1345828521) {
                break;
            }
        }
        // Position 680: tries the 12 values -92 to -81; if none gives the target, data[680] keeps
        // -81.
        for (int i681 = -92; i681 < -80; i681++) {
            data[680] = (byte) i681;
            if (sha1Prefix(data) == -784533564) {
                break;
            }
        }
        for (int i682 = 36; i682 < 44; i682++) {
            data[681] = (byte) i682;
            if (sha1Prefix(data) == -907765233) {
                break;
            }
        }
        // Position 682: tries the 10 values 103 to 112; if none gives the target, data[682] keeps
        // 112.
        for (int i683 = 103; i683 < 113; i683++) {
            data[682] = (byte) i683;
            if (sha1Prefix(data) == -1154355177) {
                break;
            }
        }
        for (int i684 = -69; i684 < -44; i684++) {
            data[683] = (byte) i684;
            if (sha1Prefix(data) == -876303861) {
                break;
            }
        }
        // Position 684: tries the 7 values -70 to -64; if none gives the target, data[684] keeps
        // -64.
        for (int i685 = -70; i685 < -63; i685++) {
            data[684] = (byte) i685;
            if (sha1Prefix(data) == -1133590379) {
                break;
            }
        }
        for (int i686 = 44; i686 < 63; i686++) {
            data[685] = (byte) i686;
            if (sha1Prefix(data) == 439915829) {
                break;
            }
        }
        // Position 686: tries the 10 values -43 to -34; if none gives the target, data[686] keeps
        // -34.
        for (int i687 = -43; i687 < -33; i687++) {
            data[686] = (byte) i687;
            if (sha1Prefix(data) == 962002214) {
                break;
            }
        }
        for (int i688 = 11; i688 < 23; i688++) {
            data[687] = (byte) i688;
            if (sha1Prefix(data) == -1375607418) {
                break;
            }
        }
        // Position 688: tries the 10 values 101 to 110; if none gives the target, data[688] keeps
        // 110.
        for (int i689 = 101; i689 < 111; i689++) {
            data[688] = (byte) i689;
            if (sha1Prefix(data) == 52200617) {
                break;
            }
        }
        for (int i690 = 63; i690 < 79; i690++) {
            data[689] = (byte) i690;
            if (sha1Prefix(data) == -1773787269) {
                break;
            }
        }
        // Position 690: tries the 19 values -28 to -10; if none gives the target, data[690] keeps
        // -10.
        for (int i691 = -28; i691 < -9; i691++) {
            data[690] = (byte) i691;
            if (sha1Prefix(data) == -1545555657) {
                break;
            }
        }
        for (int i692 = -29; i692 < -16; i692++) {
            data[691] = (byte) i692;
            if (sha1Prefix(data) == -600831850) {
                break;
            }
        }
        // Position 692: tries only the 4 values -57 to -54; if none gives the target, data[692]
        // keeps -54.
        for (int i693 = -57; i693 < -53; i693++) {
            data[692] = (byte) i693;
            if (sha1Prefix(data) == -98090775) {
                break;
            }
        }
        for (int i694 = 101; i694 < 124; i694++) {
            data[693] = (byte) i694;
            if (sha1Prefix(data) == -1615842249) {
                break;
            }
        }
        // Position 694: tries the 13 values -31 to -19; if none gives the target, data[694] keeps
        // -19.
        for (int i695 = -31; i695 < -18; i695++) {
            data[694] = (byte) i695;
            if (sha1Prefix(data) == -2037980384) {
                break;
            }
        }
        for (int i696 = -113; i696 < -87; i696++) {
            data[695] = (byte) i696;
            if (sha1Prefix(data) == 1208026411) {
                break;
            }
        }
        // Position 696: tries the 7 values -116 to -110; if none gives the target, data[696] keeps
        // -110.
        for (int i697 = -116; i697 < -109; i697++) {
            data[696] = (byte) i697;
            if (sha1Prefix(data) == -47069791) {
                break;
            }
        }
        for (int i698 = -91; i698 < -80; i698++) {
            data[697] = (byte) i698;
            if (sha1Prefix(data) == 1315594205) {
                break;
            }
        }
        // Position 698: tries the 29 values 91 to 119; if none gives the target, data[698] keeps
        // 119.
        for (int i699 = 91; i699 < 120; i699++) {
            data[698] = (byte) i699;
            if (sha1Prefix(data) == -1828725682) {
                break;
            }
        }
        for (int i700 = 24; i700 < 51; i700++) {
            data[699] = (byte) i700;
            if (sha1Prefix(data) == -1984891892) {
                break;
            }
        }
        // Position 700: tries the 26 values -46 to -21; if none gives the target, data[700] keeps
        // -21.
        for (int i701 = -46; i701 < -20; i701++) {
            data[700] = (byte) i701;
            if (sha1Prefix(data) == -1753160680) {
                break;
            }
        }
        for (int i702 = 79; i702 < 84; i702++) {
            data[701] = (byte) i702;
            if (sha1Prefix(data) == -2101325950) {
                break;
            }
        }
        // Position 702: tries the 17 values -62 to -46; if none gives the target, data[702] keeps
        // -46.
        for (int i703 = -62; i703 < -45; i703++) {
            data[702] = (byte) i703;
            if (sha1Prefix(data) == -2636103) {
                break;
            }
        }
        for (int i704 = -3; i704 < 14; i704++) {
            data[703] = (byte) i704;
            if (sha1Prefix(data) == -1676643646) {
                break;
            }
        }
        // Position 704: tries the 21 values -78 to -58; if none gives the target, data[704] keeps
        // -58.
        for (int i705 = -78; i705 < -57; i705++) {
            data[704] = (byte) i705;
            if (sha1Prefix(data) == 2110718331) {
                break;
            }
        }
        for (int i706 = -98; i706 < -90; i706++) {
            data[705] = (byte) i706;
            if (sha1Prefix(data) == -1408549570) {
                break;
            }
        }
        // Position 706: tries the 11 values -114 to -104; if none gives the target, data[706]
        // keeps -104.
        for (int i707 = -114; i707 < -103; i707++) {
            data[706] = (byte) i707;
            if (sha1Prefix(data) == 708281185) {
                break;
            }
        }
        for (int i708 = 83; i708 < 99; i708++) {
            data[707] = (byte) i708;
            if (sha1Prefix(data) == 614919506) {
                break;
            }
        }
        // Position 708: tries the 12 values 115 to 126; if none gives the target, data[708] keeps
        // 126.
        for (int i709 = 115; i709 < 127; i709++) {
            data[708] = (byte) i709;
            if (sha1Prefix(data) == 133222349) {
                break;
            }
        }
        for (int i710 = 57; i710 < 75; i710++) {
            data[709] = (byte) i710;
            if (sha1Prefix(data) == 884430618) {
                break;
            }
        }
        // Position 710: tries the 14 values -32 to -19; if none gives the target, data[710] keeps
        // -19.
        for (int i711 = -32; i711 < -18; i711++) {
            data[710] = (byte) i711;
            if (sha1Prefix(data) == 2010647460) {
                break;
            }
        }
        for (int i712 = 48; i712 < 61; i712++) {
            data[711] = (byte) i712;
            if (sha1Prefix(data) == -1710500478) {
                break;
            }
        }
        // Position 712: tries the 22 values -28 to -7; if none gives the target, data[712] keeps
        // -7.
        for (int i713 = -28; i713 < -6; i713++) {
            data[712] = (byte) i713;
            if (sha1Prefix(data) == -820633504) {
                break;
            }
        }
        for (int i714 = -39; i714 < -13; i714++) {
            data[713] = (byte) i714;
            if (sha1Prefix(data) == -123229711) {
                break;
            }
        }
        // Position 714: tries the 17 values -128 to -112; if none gives the target, data[714]
        // keeps -112.
        for (int i715 = -128; i715 < -111; i715++) {
            data[714] = (byte) i715;
            if (sha1Prefix(data) == 1333873264) {
                break;
            }
        }
        // Position 715: tries the 24 values 84 to 107. Its target, 636799237, is reused by the
        // next loop.
        for (int i716 = 84; i716 < 108; i716++) {
            data[715] = (byte) i716;
            if (sha1Prefix(data) == 636799237) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, 0 here recreates the
        // array it hashed, and 0 lies in -13 to 12. So this loop stops at 0 at the latest, unless
        // one of the 13 negative candidates shares the prefix by chance.
        for (int i717 = -13; i717 < 13; i717++) {
            data[716] = (byte) i717;
            if (sha1Prefix(data) == 636799237) {
                break;
            }
        }
        for (int i718 = 109; i718 < 117; i718++) {
            data[717] = (byte) i718;
            if (sha1Prefix(data) == 1545762379) {
                break;
            }
        }
        // Position 718: tries the 17 values -10 to 6; if none gives the target, data[718] keeps 6.
        for (int i719 = -10; i719 < 7; i719++) {
            data[718] = (byte) i719;
            if (sha1Prefix(data) == -1749177919) {
                break;
            }
        }
        for (int i720 = -36; i720 < -21; i720++) {
            data[719] = (byte) i720;
            if (sha1Prefix(data) == -1229614567) {
                break;
            }
        }
        // Position 720: tries the 11 values 89 to 99; if none gives the target, data[720] keeps
        // 99.
        for (int i721 = 89; i721 < 100; i721++) {
            data[720] = (byte) i721;
            if (sha1Prefix(data) == -1209063908) {
                break;
            }
        }
        for (int i722 = -70; i722 < -50; i722++) {
            data[721] = (byte) i722;
            if (sha1Prefix(data) == 1954751802) {
                break;
            }
        }
        // Position 722: tries the 27 values 43 to 69; if none gives the target, data[722] keeps
        // 69.
        for (int i723 = 43; i723 < 70; i723++) {
            data[722] = (byte) i723;
            if (sha1Prefix(data) == -1988739528) {
                break;
            }
        }
        for (int i724 = 3; i724 < 17; i724++) {
            data[723] = (byte) i724;
            if (sha1Prefix(data) == -1689378650) {
                break;
            }
        }
        // Position 724: tries the 16 values 39 to 54; if none gives the target, data[724] keeps
        // 54.
        for (int i725 = 39; i725 < 55; i725++) {
            data[724] = (byte) i725;
            if (sha1Prefix(data) == -2030894755) {
                break;
            }
        }
        for (int i726 = 23; i726 < 33; i726++) {
            data[725] = (byte) i726;
            if (sha1Prefix(data) == 586143110) {
                break;
            }
        }
        // Position 726: tries the 13 values -117 to -105; if none gives the target, data[726]
        // keeps -105.
        for (int i727 = -117; i727 < -104; i727++) {
            data[726] = (byte) i727;
            if (sha1Prefix(data) == 299123026) {
                break;
            }
        }
        for (int i728 = 88; i728 < 91; i728++) {
            data[727] = (byte) i728;
            if (sha1Prefix(data) == -1609374285) {
                break;
            }
        }
        // Position 728: tries the 16 values -124 to -109; if none gives the target, data[728]
        // keeps -109.
        for (int i729 = -124; i729 < -108; i729++) {
            data[728] = (byte) i729;
            if (sha1Prefix(data) == -2289130) {
                break;
            }
        }
        for (int i730 = -115; i730 < -111; i730++) {
            data[729] = (byte) i730;
            if (sha1Prefix(data) == -107430192) {
                break;
            }
        }
        // Position 730: tries the 17 values -41 to -25; if none gives the target, data[730] keeps
        // -25.
        for (int i731 = -41; i731 < -24; i731++) {
            data[730] = (byte) i731;
            if (sha1Prefix(data) == 114659497) {
                break;
            }
        }
        for (int i732 = -69; i732 < -54; i732++) {
            data[731] = (byte) i732;
            if (sha1Prefix(data) == 303554339) {
                break;
            }
        }
        // Position 732: tries only the 4 values 112 to 115; if none gives the target, data[732]
        // keeps 115.
        for (int i733 = 112; i733 < 116; i733++) {
            data[732] = (byte) i733;
            if (sha1Prefix(data) == 1553983412) {
                break;
            }
        }
        for (int i734 = 56; i734 < 76; i734++) {
            data[733] = (byte) i734;
            if (sha1Prefix(data) == 1703946605) {
                break;
            }
        }
        // Position 734: tries only the 4 values -90 to -87; if none gives the target, data[734]
        // keeps -87.
        for (int i735 = -90; i735 < -86; i735++) {
            data[734] = (byte) i735;
            if (sha1Prefix(data) == -2073277110) {
                break;
            }
        }
        for (int i736 = -102; i736 < -87; i736++) {
            data[735] = (byte) i736;
            if (sha1Prefix(data) == -359440974) {
                break;
            }
        }
        // Position 736: tries the 6 values -53 to -48; if none gives the target, data[736] keeps
        // -48.
        for (int i737 = -53; i737 < -47; i737++) {
            data[736] = (byte) i737;
            if (sha1Prefix(data) == -1480820460) {
                break;
            }
        }
        for (int i738 = -61; i738 < -57; i738++) {
            data[737] = (byte) i738;
            if (sha1Prefix(data) == -940747707) {
                break;
            }
        }
        // Position 738: tries the 13 values 39 to 51; if none gives the target, data[738] keeps
        // 51.
        for (int i739 = 39; i739 < 52; i739++) {
            data[738] = (byte) i739;
            if (sha1Prefix(data) == 42174711) {
                break;
            }
        }
        for (int i740 = 15; i740 < 31; i740++) {
            data[739] = (byte) i740;
            if (sha1Prefix(data) == 1383781885) {
                break;
            }
        }
        // Position 740: tries the 26 values -89 to -64; if none gives the target, data[740] keeps
        // -64.
        for (int i741 = -89; i741 < -63; i741++) {
            data[740] = (byte) i741;
            if (sha1Prefix(data) == -1899853334) {
                break;
            }
        }
        for (int i742 = 100; i742 < 120; i742++) {
            data[741] = (byte) i742;
            if (sha1Prefix(data) == 1063181018) {
                break;
            }
        }
        // Position 742: tries the 7 values -47 to -41; if none gives the target, data[742] keeps
        // -41.
        for (int i743 = -47; i743 < -40; i743++) {
            data[742] = (byte) i743;
            if (sha1Prefix(data) == 1484352450) {
                break;
            }
        }
        for (int i744 = 91; i744 < 120; i744++) {
            data[743] = (byte) i744;
            if (sha1Prefix(data) == 416158662) {
                break;
            }
        }
        // Position 744: tries the 5 values 95 to 99; if none gives the target, data[744] keeps 99.
        for (int i745 = 95; i745 < 100; i745++) {
            data[744] = (byte) i745;
            if (sha1Prefix(data) == -1451387923) {
                break;
            }
        }
        for (int i746 = 26; i746 < 39; i746++) {
            data[745] = (byte) i746;
            if (sha1Prefix(data) == -59229646) {
                break;
            }
        }
        // Position 746: tries the 24 values 94 to 117; if none gives the target, data[746] keeps
        // 117.
        for (int i747 = 94; i747 < 118; i747++) {
            data[746] = (byte) i747;
            if (sha1Prefix(data) == 415385608) {
                break;
            }
        }
        for (int i748 = -10; i748 < 0; i748++) {
            data[747] = (byte) i748;
            if (sha1Prefix(data) == 1594566249) {
                break;
            }
        }
        // Position 748: tries the 12 values 4 to 15; if none gives the target, data[748] keeps 15.
        for (int i749 = 4; i749 < 16; i749++) {
            data[748] = (byte) i749;
            if (sha1Prefix(data) == -70717114) {
                break;
            }
        }
        for (int i750 = -122; i750 < -103; i750++) {
            data[749] = (byte) i750;
            if (sha1Prefix(data) == 1517649580) {
                break;
            }
        }
        // Position 750: tries the 17 values 91 to 107; if none gives the target, data[750] keeps
        // 107.
        for (int i751 = 91; i751 < 108; i751++) {
            data[750] = (byte) i751;
            if (sha1Prefix(data) == 405974518) {
                break;
            }
        }
        for (int i752 = -57; i752 < -39; i752++) {
            data[751] = (byte) i752;
            if (sha1Prefix(data) == -2137975226) {
                break;
            }
        }
        // Position 752: tries the 23 values -79 to -57; if none gives the target, data[752] keeps
        // -57.
        for (int i753 = -79; i753 < -56; i753++) {
            data[752] = (byte) i753;
            if (sha1Prefix(data) == -1901590361) {
                break;
            }
        }
        for (int i754 = 75; i754 < 95; i754++) {
            data[753] = (byte) i754;
            if (sha1Prefix(data) == -679073097) {
                break;
            }
        }
        // Position 754: tries the 5 values -72 to -68; if none gives the target, data[754] keeps
        // -68.
        for (int i755 = -72; i755 < -67; i755++) {
            data[754] = (byte) i755;
            if (sha1Prefix(data) == 2076301452) {
                break;
            }
        }
        for (int i756 = -95; i756 < -93; i756++) {
            data[755] = (byte) i756;
            if (sha1Prefix(data) == -628108514) {
                break;
            }
        }
        // Position 756: tries the 23 values -16 to 6; if none gives the target, data[756] keeps 6.
        for (int i757 = -16; i757 < 7; i757++) {
            data[756] = (byte) i757;
            if (sha1Prefix(data) == 2018236369) {
                break;
            }
        }
        for (int i758 = 18; i758 < 30; i758++) {
            data[757] = (byte) i758;
            if (sha1Prefix(data) == 677323232) {
                break;
            }
        }
        // Position 758: tries the 9 values 94 to 102; if none gives the target, data[758] keeps
        // 102.
        for (int i759 = 94; i759 < 103; i759++) {
            data[758] = (byte) i759;
            if (sha1Prefix(data) == 933768613) {
                break;
            }
        }
        for (int i760 = 53; i760 < 66; i760++) {
            data[759] = (byte) i760;
            if (sha1Prefix(data) == -2009241070) {
                break;
            }
        }
        // Position 760: tries the 16 values 91 to 106; if none gives the target, data[760] keeps
        // 106.
        for (int i761 = 91; i761 < 107; i761++) {
            data[760] = (byte) i761;
            if (sha1Prefix(data) == -2105607401) {
                break;
            }
        }
        for (int i762 = 14; i762 < 25; i762++) {
            data[761] = (byte) i762;
            if (sha1Prefix(data) == -570328511) {
                break;
            }
        }
        // Position 762: tries the 16 values -79 to -64; if none gives the target, data[762] keeps
        // -64.
        for (int i763 = -79; i763 < -63; i763++) {
            data[762] = (byte) i763;
            if (sha1Prefix(data) == -690439142) {
                break;
            }
        }
        for (int i764 = -63; i764 < -50; i764++) {
            data[763] = (byte) i764;
            if (sha1Prefix(data) == -260034545) {
                break;
            }
        }
        // Position 764: tries the 7 values 121 to 127; if none gives the target, data[764] keeps
        // 127.
        for (int i765 = 121; i765 < 128; i765++) {
            data[764] = (byte) i765;
            if (sha1Prefix(data) == -1178824186) {
                break;
            }
        }
        for (int i766 = 19; i766 < 44; i766++) {
            data[765] = (byte) i766;
            if (sha1Prefix(data) == 2087329553) {
                break;
            }
        }
        // Position 766: tries the 17 values 10 to 26; if none gives the target, data[766] keeps
        // 26.
        for (int i767 = 10; i767 < 27; i767++) {
            data[766] = (byte) i767;
            if (sha1Prefix(data) == 390980984) {
                break;
            }
        }
        for (int i768 = -4; i768 < 15; i768++) {
            data[767] = (byte) i768;
            if (sha1Prefix(data) == -393448449) {
                break;
            }
        }
        // Position 768: tries the 9 values -23 to -15; if none gives the target, data[768] keeps
        // -15.
        for (int i769 = -23; i769 < -14; i769++) {
            data[768] = (byte) i769;
            if (sha1Prefix(data) == -1278357241) {
                break;
            }
        }
        for (int i770 = -67; i770 < -56; i770++) {
            data[769] = (byte) i770;
            if (sha1Prefix(data) == -773327924) {
                break;
            }
        }
        // Position 770: tries the 21 values -41 to -21; if none gives the target, data[770] keeps
        // -21.
        for (int i771 = -41; i771 < -20; i771++) {
            data[770] = (byte) i771;
            if (sha1Prefix(data) == 806982698) {
                break;
            }
        }
        for (int i772 = 16; i772 < 42; i772++) {
            data[771] = (byte) i772;
            if (sha1Prefix(data) == -1662459611) {
                break;
            }
        }
        // Position 772: tries the 20 values -119 to -100; if none gives the target, data[772]
        // keeps -100.
        for (int i773 = -119; i773 < -99; i773++) {
            data[772] = (byte) i773;
            if (sha1Prefix(data) == 89033043) {
                break;
            }
        }
        for (int i774 = -74; i774 < -58; i774++) {
            data[773] = (byte) i774;
            if (sha1Prefix(data) == 306187895) {
                break;
            }
        }
        // Position 774: tries the 18 values 15 to 32; if none gives the target, data[774] keeps
        // 32.
        for (int i775 = 15; i775 < 33; i775++) {
            data[774] = (byte) i775;
            if (sha1Prefix(data) == 1939966255) {
                break;
            }
        }
        for (int i776 = 10; i776 < 24; i776++) {
            data[775] = (byte) i776;
            if (sha1Prefix(data) == 1963803035) {
                break;
            }
        }
        // Position 776: tries the 10 values -18 to -9; if none gives the target, data[776] keeps
        // -9.
        for (int i777 = -18; i777 < -8; i777++) {
            data[776] = (byte) i777;
            if (sha1Prefix(data) == 133687479) {
                break;
            }
        }
        for (int i778 = 72; i778 < 75; i778++) {
            data[777] = (byte) i778;
            if (sha1Prefix(data) == -1023238422) {
                break;
            }
        }
        // Position 778: tries the 9 values 43 to 51; if none gives the target, data[778] keeps 51.
        for (int i779 = 43; i779 < 52; i779++) {
            data[778] = (byte) i779;
            if (sha1Prefix(data) == 1978065526) {
                break;
            }
        }
        for (int i780 = 62; i780 < 84; i780++) {
            data[779] = (byte) i780;
            if (sha1Prefix(data) == 67891859) {
                break;
            }
        }
        // Position 780: tries the 10 values 60 to 69; if none gives the target, data[780] keeps
        // 69.
        for (int i781 = 60; i781 < 70; i781++) {
            data[780] = (byte) i781;
            if (sha1Prefix(data) == -749840908) {
                break;
            }
        }
        for (int i782 = 6; i782 < 32; i782++) {
            data[781] = (byte) i782;
            if (sha1Prefix(data) == -1822638538) {
                break;
            }
        }
        // Position 782: tries the 22 values -44 to -23; if none gives the target, data[782] keeps
        // -23.
        for (int i783 = -44; i783 < -22; i783++) {
            data[782] = (byte) i783;
            if (sha1Prefix(data) == -454079396) {
                break;
            }
        }
        for (int i784 = -109; i784 < -84; i784++) {
            data[783] = (byte) i784;
            if (sha1Prefix(data) == -1098954165) {
                break;
            }
        }
        // Position 784: tries the 15 values -18 to -4; if none gives the target, data[784] keeps
        // -4.
        for (int i785 = -18; i785 < -3; i785++) {
            data[784] = (byte) i785;
            if (sha1Prefix(data) == 723850625) {
                break;
            }
        }
        for (int i786 = -89; i786 < -70; i786++) {
            data[785] = (byte) i786;
            if (sha1Prefix(data) == -915398500) {
                break;
            }
        }
        // Position 786: tries only the 4 values -65 to -62; if none gives the target, data[786]
        // keeps -62.
        for (int i787 = -65; i787 < -61; i787++) {
            data[786] = (byte) i787;
            if (sha1Prefix(data) == -1034451880) {
                break;
            }
        }
        for (int i788 = 48; i788 < 69; i788++) {
            data[787] = (byte) i788;
            if (sha1Prefix(data) == 1555502505) {
                break;
            }
        }
        // Position 788: tries the 22 values -128 to -107; if none gives the target, data[788]
        // keeps -107.
        for (int i789 = -128; i789 < -106; i789++) {
            data[788] = (byte) i789;
            if (sha1Prefix(data) == -2113819882) {
                break;
            }
        }
        for (int i790 = -29; i790 < -14; i790++) {
            data[789] = (byte) i790;
            if (sha1Prefix(data) == -980380385) {
                break;
            }
        }
        // Position 790: tries the 15 values -115 to -101; if none gives the target, data[790]
        // keeps -101.
        for (int i791 = -115; i791 < -100; i791++) {
            data[790] = (byte) i791;
            if (sha1Prefix(data) == 2086820175) {
                break;
            }
        }
        for (int i792 = -73; i792 < -49; i792++) {
            data[791] = (byte) i792;
            if (sha1Prefix(data) == -1903311086) {
                break;
            }
        }
        // Position 792: tries the 10 values -128 to -119; if none gives the target, data[792]
        // keeps -119.
        for (int i793 = -128; i793 < -118; i793++) {
            data[792] = (byte) i793;
            if (sha1Prefix(data) == -283246822) {
                break;
            }
        }
        for (int i794 = -105; i794 < -88; i794++) {
            data[793] = (byte) i794;
            if (sha1Prefix(data) == -1843335651) {
                break;
            }
        }
        // Position 794: tries the 13 values -99 to -87; if none gives the target, data[794] keeps
        // -87.
        for (int i795 = -99; i795 < -86; i795++) {
            data[794] = (byte) i795;
            if (sha1Prefix(data) == 2008268963) {
                break;
            }
        }
        for (int i796 = 23; i796 < 47; i796++) {
            data[795] = (byte) i796;
            if (sha1Prefix(data) == -573746732) {
                break;
            }
        }
        // Position 796: tries the 19 values -75 to -57; if none gives the target, data[796] keeps
        // -57.
        for (int i797 = -75; i797 < -56; i797++) {
            data[796] = (byte) i797;
            if (sha1Prefix(data) == -2022157908) {
                break;
            }
        }
        for (int i798 = 48; i798 < 64; i798++) {
            data[797] = (byte) i798;
            if (sha1Prefix(data) == -225467269) {
                break;
            }
        }
        // Position 798: tries the 20 values 75 to 94; if none gives the target, data[798] keeps
        // 94.
        for (int i799 = 75; i799 < 95; i799++) {
            data[798] = (byte) i799;
            if (sha1Prefix(data) == -849873122) {
                break;
            }
        }
        for (int i800 = -25; i800 < -1; i800++) {
            data[799] = (byte) i800;
            if (sha1Prefix(data) == 174898767) {
                break;
            }
        }
        // Position 800: tries the 24 values -65 to -42; if none gives the target, data[800] keeps
        // -42.
        for (int i801 = -65; i801 < -41; i801++) {
            data[800] = (byte) i801;
            if (sha1Prefix(data) == -1399793370) {
                break;
            }
        }
        for (int i802 = 85; i802 < 111; i802++) {
            data[801] = (byte) i802;
            if (sha1Prefix(data) == -1510517520) {
                break;
            }
        }
        // Position 802: tries the 14 values -120 to -107; if none gives the target, data[802]
        // keeps -107.
        for (int i803 = -120; i803 < -106; i803++) {
            data[802] = (byte) i803;
            if (sha1Prefix(data) == -417518395) {
                break;
            }
        }
        for (int i804 = 23; i804 < 38; i804++) {
            data[803] = (byte) i804;
            if (sha1Prefix(data) == 1751285672) {
                break;
            }
        }
        // Position 804: tries the 8 values 113 to 120; if none gives the target, data[804] keeps
        // 120.
        for (int i805 = 113; i805 < 121; i805++) {
            data[804] = (byte) i805;
            if (sha1Prefix(data) == -1329813667) {
                break;
            }
        }
        for (int i806 = -128; i806 < -122; i806++) {
            data[805] = (byte) i806;
            if (sha1Prefix(data) == -858843863) {
                break;
            }
        }
        // Position 806: tries the 13 values -20 to -8; if none gives the target, data[806] keeps
        // -8.
        for (int i807 = -20; i807 < -7; i807++) {
            data[806] = (byte) i807;
            if (sha1Prefix(data) == -578979843) {
                break;
            }
        }
        for (int i808 = -52; i808 < -28; i808++) {
            data[807] = (byte) i808;
            if (sha1Prefix(data) == -2011434766) {
                break;
            }
        }
        // Position 808: tries the 26 values 98 to 123; if none gives the target, data[808] keeps
        // 123.
        for (int i809 = 98; i809 < 124; i809++) {
            data[808] = (byte) i809;
            if (sha1Prefix(data) == 1134520429) {
                break;
            }
        }
        for (int i810 = -42; i810 < -18; i810++) {
            data[809] = (byte) i810;
            if (sha1Prefix(data) == 1064835729) {
                break;
            }
        }
        // Position 810: tries the 26 values 61 to 86; if none gives the target, data[810] keeps
        // 86.
        for (int i811 = 61; i811 < 87; i811++) {
            data[810] = (byte) i811;
            if (sha1Prefix(data) == -1842304493) {
                break;
            }
        }
        for (int i812 = 95; i812 < 109; i812++) {
            data[811] = (byte) i812;
            if (sha1Prefix(data) == 1675052885) {
                break;
            }
        }
        // Position 812: tries the 19 values -33 to -15; if none gives the target, data[812] keeps
        // -15.
        for (int i813 = -33; i813 < -14; i813++) {
            data[812] = (byte) i813;
            if (sha1Prefix(data) == 1872594540) {
                break;
            }
        }
        for (int i814 = -123; i814 < -99; i814++) {
            data[813] = (byte) i814;
            if (sha1Prefix(data) == 1007938217) {
                break;
            }
        }
        // Position 814: tries the 10 values 67 to 76; if none gives the target, data[814] keeps
        // 76.
        for (int i815 = 67; i815 < 77; i815++) {
            data[814] = (byte) i815;
            if (sha1Prefix(data) == 511397876) {
                break;
            }
        }
        for (int i816 = 7; i816 < 16; i816++) {
            data[815] = (byte) i816;
            if (sha1Prefix(data) == -1467460903) {
                break;
            }
        }
        // Position 816: tries the 17 values -10 to 6; if none gives the target, data[816] keeps 6.
        for (int i817 = -10; i817 < 7; i817++) {
            data[816] = (byte) i817;
            if (sha1Prefix(data) == 1040020337) {
                break;
            }
        }
        for (int i818 = -53; i818 < -32; i818++) {
            data[817] = (byte) i818;
            if (sha1Prefix(data) == -2076263187) {
                break;
            }
        }
        // Position 818: tries the 17 values -119 to -103; if none gives the target, data[818]
        // keeps -103.
        for (int i819 = -119; i819 < -102; i819++) {
            data[818] = (byte) i819;
            if (sha1Prefix(data) == 1708091179) {
                break;
            }
        }
        for (int i820 = -23; i820 < -19; i820++) {
            data[819] = (byte) i820;
            if (sha1Prefix(data) == 1389358649) {
                break;
            }
        }
        // Position 820: tries the 18 values 28 to 45; if none gives the target, data[820] keeps
        // 45.
        for (int i821 = 28; i821 < 46; i821++) {
            data[820] = (byte) i821;
            if (sha1Prefix(data) == -1201708390) {
                break;
            }
        }
        for (int i822 = 25; i822 < 41; i822++) {
            data[821] = (byte) i822;
            if (sha1Prefix(data) == -2021181025) {
                break;
            }
        }
        // Position 822: tries the 11 values 107 to 117; if none gives the target, data[822] keeps
        // 117.
        for (int i823 = 107; i823 < 118; i823++) {
            data[822] = (byte) i823;
            if (sha1Prefix(data) == 393442265) {
                break;
            }
        }
        for (int i824 = -41; i824 < -20; i824++) {
            data[823] = (byte) i824;
            if (sha1Prefix(data) == -1454945752) {
                break;
            }
        }
        // Position 824: tries the 13 values -120 to -108; if none gives the target, data[824]
        // keeps -108.
        for (int i825 = -120; i825 < -107; i825++) {
            data[824] = (byte) i825;
            if (sha1Prefix(data) == -1436607032) {
                break;
            }
        }
        for (int i826 = -33; i826 < -14; i826++) {
            data[825] = (byte) i826;
            if (sha1Prefix(data) == 2056805388) {
                break;
            }
        }
        // Position 826: tries the 10 values -128 to -119; if none gives the target, data[826]
        // keeps -119.
        for (int i827 = -128; i827 < -118; i827++) {
            data[826] = (byte) i827;
            if (sha1Prefix(data) == -978735697) {
                break;
            }
        }
        for (int i828 = 80; i828 < 91; i828++) {
            data[827] = (byte) i828;
            if (sha1Prefix(data) == 1082402483) {
                break;
            }
        }
        // Position 828: tries the 18 values 107 to 124; if none gives the target, data[828] keeps
        // 124.
        for (int i829 = 107; i829 < 125; i829++) {
            data[828] = (byte) i829;
            if (sha1Prefix(data) == -759297315) {
                break;
            }
        }
        for (int i830 = 80; i830 < 99; i830++) {
            data[829] = (byte) i830;
            if (sha1Prefix(data) == 1300082929) {
                break;
            }
        }
        // Position 830: tries the 11 values 78 to 88; if none gives the target, data[830] keeps
        // 88.
        for (int i831 = 78; i831 < 89; i831++) {
            data[830] = (byte) i831;
            if (sha1Prefix(data) == 2006016411) {
                break;
            }
        }
        for (int i832 = -15; i832 < -9; i832++) {
            data[831] = (byte) i832;
            if (sha1Prefix(data) == 1336892103) {
                break;
            }
        }
        // Position 832: tries the 16 values 27 to 42; if none gives the target, data[832] keeps
        // 42.
        for (int i833 = 27; i833 < 43; i833++) {
            data[832] = (byte) i833;
            if (sha1Prefix(data) == 1842086699) {
                break;
            }
        }
        for (int i834 = 2; i834 < 7; i834++) {
            data[833] = (byte) i834;
            if (sha1Prefix(data) == -1089376452) {
                break;
            }
        }
        // Position 834: tries the 20 values 43 to 62; if none gives the target, data[834] keeps
        // 62.
        for (int i835 = 43; i835 < 63; i835++) {
            data[834] = (byte) i835;
            if (sha1Prefix(data) == -2122620429) {
                break;
            }
        }
        for (int i836 = -127; i836 < -103; i836++) {
            data[835] = (byte) i836;
            if (sha1Prefix(data) == 1658850003) {
                break;
            }
        }
        // The range 2 to 2 holds one value, so data[836] ends as 2 on both exits. Only the single
        // hash test's outcome differs, and it changes nothing stored.
        for (int i837 = 2; i837 < 3; i837++) {
            data[836] = (byte) i837;
            if (sha1Prefix(data) == -280005815) {
                break;
            }
        }
        for (int i838 = 58; i838 < 62; i838++) {
            data[837] = (byte) i838;
            if (sha1Prefix(data) == -578981688) {
                break;
            }
        }
        // Position 838: tries the 7 values -39 to -33; if none gives the target, data[838] keeps
        // -33.
        for (int i839 = -39; i839 < -32; i839++) {
            data[838] = (byte) i839;
            if (sha1Prefix(data) == -539321378) {
                break;
            }
        }
        for (int i840 = -18; i840 < -10; i840++) {
            data[839] = (byte) i840;
            if (sha1Prefix(data) == -2126597439) {
                break;
            }
        }
        // Position 840: tries the 26 values -46 to -21; if none gives the target, data[840] keeps
        // -21.
        for (int i841 = -46; i841 < -20; i841++) {
            data[840] = (byte) i841;
            if (sha1Prefix(data) == 1460607650) {
                break;
            }
        }
        for (int i842 = 37; i842 < 55; i842++) {
            data[841] = (byte) i842;
            if (sha1Prefix(data) == -1445041029) {
                break;
            }
        }
        // Position 842: tries the 20 values 70 to 89; if none gives the target, data[842] keeps
        // 89.
        for (int i843 = 70; i843 < 90; i843++) {
            data[842] = (byte) i843;
            if (sha1Prefix(data) == 924262377) {
                break;
            }
        }
        for (int i844 = 36; i844 < 47; i844++) {
            data[843] = (byte) i844;
            if (sha1Prefix(data) == -236277424) {
                break;
            }
        }
        // Position 844: tries only the 3 values 55 to 57; if none gives the target, data[844]
        // keeps 57.
        for (int i845 = 55; i845 < 58; i845++) {
            data[844] = (byte) i845;
            if (sha1Prefix(data) == -52419361) {
                break;
            }
        }
        for (int i846 = -58; i846 < -36; i846++) {
            data[845] = (byte) i846;
            if (sha1Prefix(data) == -613212193) {
                break;
            }
        }
        // Position 846: tries the 14 values 114 to 127; if none gives the target, data[846] keeps
        // 127.
        for (int i847 = 114; i847 < 128; i847++) {
            data[846] = (byte) i847;
            if (sha1Prefix(data) == 868680340) {
                break;
            }
        }
        for (int i848 = 58; i848 < 74; i848++) {
            data[847] = (byte) i848;
            if (sha1Prefix(data) == -1692584658) {
                break;
            }
        }
        // Position 848: tries the 14 values -9 to 4; if none gives the target, data[848] keeps 4.
        for (int i849 = -9; i849 < 5; i849++) {
            data[848] = (byte) i849;
            if (sha1Prefix(data) == -213213435) {
                break;
            }
        }
        for (int i850 = -12; i850 < 12; i850++) {
            data[849] = (byte) i850;
            if (sha1Prefix(data) == -1332269157) {
                break;
            }
        }
        // Position 850: tries the 20 values -6 to 13; if none gives the target, data[850] keeps
        // 13.
        for (int i851 = -6; i851 < 14; i851++) {
            data[850] = (byte) i851;
            if (sha1Prefix(data) == 1276893112) {
                break;
            }
        }
        for (int i852 = 42; i852 < 56; i852++) {
            data[851] = (byte) i852;
            if (sha1Prefix(data) == 787658887) {
                break;
            }
        }
        // Position 852: tries the 11 values 33 to 43; if none gives the target, data[852] keeps
        // 43.
        for (int i853 = 33; i853 < 44; i853++) {
            data[852] = (byte) i853;
            if (sha1Prefix(data) == -442331747) {
                break;
            }
        }
        for (int i854 = 38; i854 < 46; i854++) {
            data[853] = (byte) i854;
            if (sha1Prefix(data) == 1790570254) {
                break;
            }
        }
        // Position 854: tries only the 4 values 119 to 122; if none gives the target, data[854]
        // keeps 122.
        for (int i855 = 119; i855 < 123; i855++) {
            data[854] = (byte) i855;
            if (sha1Prefix(data) == -1702716902) {
                break;
            }
        }
        for (int i856 = 115; i856 < 128; i856++) {
            data[855] = (byte) i856;
            if (sha1Prefix(data) == -620937405) {
                break;
            }
        }
        // Position 856: tries the 14 values -55 to -42; if none gives the target, data[856] keeps
        // -42.
        for (int i857 = -55; i857 < -41; i857++) {
            data[856] = (byte) i857;
            if (sha1Prefix(data) == 468499432) {
                break;
            }
        }
        for (int i858 = 57; i858 < 76; i858++) {
            data[857] = (byte) i858;
            if (sha1Prefix(data) == -616352333) {
                break;
            }
        }
        // Position 858: tries the 5 values 33 to 37; if none gives the target, data[858] keeps 37.
        for (int i859 = 33; i859 < 38; i859++) {
            data[858] = (byte) i859;
            if (sha1Prefix(data) == 1048203788) {
                break;
            }
        }
        for (int i860 = -14; i860 < -5; i860++) {
            data[859] = (byte) i860;
            if (sha1Prefix(data) == -806443147) {
                break;
            }
        }
        // Position 860: tries the 21 values -24 to -4; if none gives the target, data[860] keeps
        // -4.
        for (int i861 = -24; i861 < -3; i861++) {
            data[860] = (byte) i861;
            if (sha1Prefix(data) == -1498703667) {
                break;
            }
        }
        for (int i862 = -81; i862 < -61; i862++) {
            data[861] = (byte) i862;
            if (sha1Prefix(data) == 293808837) {
                break;
            }
        }
        // Position 862: tries the 10 values -71 to -62; if none gives the target, data[862] keeps
        // -62.
        for (int i863 = -71; i863 < -61; i863++) {
            data[862] = (byte) i863;
            if (sha1Prefix(data) == -480179994) {
                break;
            }
        }
        for (int i864 = 37; i864 < 46; i864++) {
            data[863] = (byte) i864;
            if (sha1Prefix(data) == -122385240) {
                break;
            }
        }
        // Position 864: tries the 11 values 57 to 67; if none gives the target, data[864] keeps
        // 67.
        for (int i865 = 57; i865 < 68; i865++) {
            data[864] = (byte) i865;
            if (sha1Prefix(data) == -1510193361) {
                break;
            }
        }
        for (int i866 = -108; i866 < -104; i866++) {
            data[865] = (byte) i866;
            if (sha1Prefix(data) == 1069591376) {
                break;
            }
        }
        // Position 866: tries the 15 values 113 to 127; if none gives the target, data[866] keeps
        // 127.
        for (int i867 = 113; i867 < 128; i867++) {
            data[866] = (byte) i867;
            if (sha1Prefix(data) == -2051430123) {
                break;
            }
        }
        for (int i868 = -22; i868 < -2; i868++) {
            data[867] = (byte) i868;
            if (sha1Prefix(data) == -1293022557) {
                break;
            }
        }
        // Position 868: tries the 21 values 68 to 88; if none gives the target, data[868] keeps
        // 88.
        for (int i869 = 68; i869 < 89; i869++) {
            data[868] = (byte) i869;
            if (sha1Prefix(data) == -1335730346) {
                break;
            }
        }
        for (int i870 = -3; i870 < 11; i870++) {
            data[869] = (byte) i870;
            if (sha1Prefix(data) == 852327257) {
                break;
            }
        }
        // Position 870: tries the 19 values -108 to -90; if none gives the target, data[870] keeps
        // -90.
        for (int i871 = -108; i871 < -89; i871++) {
            data[870] = (byte) i871;
            if (sha1Prefix(data) == 59128074) {
                break;
            }
        }
        for (int i872 = 13; i872 < 15; i872++) {
            data[871] = (byte) i872;
            if (sha1Prefix(data) == 833763094) {
                break;
            }
        }
        // Position 872: tries the 23 values 15 to 37; if none gives the target, data[872] keeps
        // 37.
        for (int i873 = 15; i873 < 38; i873++) {
            data[872] = (byte) i873;
            if (sha1Prefix(data) == -4188763) {
                break;
            }
        }
        for (int i874 = 43; i874 < 62; i874++) {
            data[873] = (byte) i874;
            if (sha1Prefix(data) == 1429239852) {
                break;
            }
        }
        // Position 874: tries the 21 values 90 to 110; if none gives the target, data[874] keeps
        // 110.
        for (int i875 = 90; i875 < 111; i875++) {
            data[874] = (byte) i875;
            if (sha1Prefix(data) == -948446772) {
                break;
            }
        }
        for (int i876 = -41; i876 < -18; i876++) {
            data[875] = (byte) i876;
            if (sha1Prefix(data) == -953595019) {
                break;
            }
        }
        // Position 876: tries the 13 values -120 to -108; if none gives the target, data[876]
        // keeps -108.
        for (int i877 = -120; i877 < -107; i877++) {
            data[876] = (byte) i877;
            if (sha1Prefix(data) == 877955689) {
                break;
            }
        }
        for (int i878 = 77; i878 < 101; i878++) {
            data[877] = (byte) i878;
            if (sha1Prefix(data) == 1171098843) {
                break;
            }
        }
        // Position 878: tries the 28 values -44 to -17; if none gives the target, data[878] keeps
        // -17.
        for (int i879 = -44; i879 < -16; i879++) {
            data[878] = (byte) i879;
            if (sha1Prefix(data) == -345328969) {
                break;
            }
        }
        for (int i880 = -51; i880 < -47; i880++) {
            data[879] = (byte) i880;
            if (sha1Prefix(data) == 333989431) {
                break;
            }
        }
        // Position 880: tries only the 3 values 97 to 99; if none gives the target, data[880]
        // keeps 99.
        for (int i881 = 97; i881 < 100; i881++) {
            data[880] = (byte) i881;
            if (sha1Prefix(data) == -125540628) {
                break;
            }
        }
        for (int i882 = -75; i882 < -52; i882++) {
            data[881] = (byte) i882;
            if (sha1Prefix(data) == -1579487122) {
                break;
            }
        }
        // Position 882: tries the 17 values -69 to -53; if none gives the target, data[882] keeps
        // -53.
        for (int i883 = -69; i883 < -52; i883++) {
            data[882] = (byte) i883;
            if (sha1Prefix(data) == -292111873) {
                break;
            }
        }
        for (int i884 = -46; i884 < -39; i884++) {
            data[883] = (byte) i884;
            if (sha1Prefix(data) == 1849931143) {
                break;
            }
        }
        // Position 884: tries the 6 values 75 to 80; if none gives the target, data[884] keeps 80.
        for (int i885 = 75; i885 < 81; i885++) {
            data[884] = (byte) i885;
            if (sha1Prefix(data) == -1614104578) {
                break;
            }
        }
        for (int i886 = -72; i886 < -60; i886++) {
            data[885] = (byte) i886;
            if (sha1Prefix(data) == -1995455001) {
                break;
            }
        }
        // Position 886: tries the 10 values 71 to 80; if none gives the target, data[886] keeps
        // 80.
        for (int i887 = 71; i887 < 81; i887++) {
            data[886] = (byte) i887;
            if (sha1Prefix(data) == -2139394244) {
                break;
            }
        }
        for (int i888 = -6; i888 < 13; i888++) {
            data[887] = (byte) i888;
            if (sha1Prefix(data) == 1427276709) {
                break;
            }
        }
        // Position 888: tries the 10 values 49 to 58; if none gives the target, data[888] keeps
        // 58.
        for (int i889 = 49; i889 < 59; i889++) {
            data[888] = (byte) i889;
            if (sha1Prefix(data) == -1103091531) {
                break;
            }
        }
        for (int i890 = 118; i890 < 128; i890++) {
            data[889] = (byte) i890;
            if (sha1Prefix(data) == 1013024305) {
                break;
            }
        }
        // Position 890: tries the 9 values -71 to -63; if none gives the target, data[890] keeps
        // -63.
        for (int i891 = -71; i891 < -62; i891++) {
            data[890] = (byte) i891;
            if (sha1Prefix(data) == 654629450) {
                break;
            }
        }
        for (int i892 = -43; i892 < -33; i892++) {
            data[891] = (byte) i892;
            if (sha1Prefix(data) == -2114996708) {
                break;
            }
        }
        // Position 892: tries the 22 values 106 to 127; if none gives the target, data[892] keeps
        // 127.
        for (int i893 = 106; i893 < 128; i893++) {
            data[892] = (byte) i893;
            if (sha1Prefix(data) == 1587240000) {
                break;
            }
        }
        for (int i894 = -126; i894 < -108; i894++) {
            data[893] = (byte) i894;
            if (sha1Prefix(data) == 58917238) {
                break;
            }
        }
        // Position 894: tries the 25 values -78 to -54; if none gives the target, data[894] keeps
        // -54.
        for (int i895 = -78; i895 < -53; i895++) {
            data[894] = (byte) i895;
            if (sha1Prefix(data) == 1643282221) {
                break;
            }
        }
        for (int i896 = 49; i896 < 62; i896++) {
            data[895] = (byte) i896;
            if (sha1Prefix(data) == -458278542) {
                break;
            }
        }
        // Position 896: tries the 13 values -54 to -42; if none gives the target, data[896] keeps
        // -42.
        for (int i897 = -54; i897 < -41; i897++) {
            data[896] = (byte) i897;
            if (sha1Prefix(data) == -2002637761) {
                break;
            }
        }
        for (int i898 = -107; i898 < -85; i898++) {
            data[897] = (byte) i898;
            if (sha1Prefix(data) == -750368458) {
                break;
            }
        }
        // Position 898: tries the 15 values -27 to -13; if none gives the target, data[898] keeps
        // -13.
        for (int i899 = -27; i899 < -12; i899++) {
            data[898] = (byte) i899;
            if (sha1Prefix(data) == -1817213120) {
                break;
            }
        }
        for (int i900 = -120; i900 < -104; i900++) {
            data[899] = (byte) i900;
            if (sha1Prefix(data) == -3857754) {
                break;
            }
        }
        // Position 900: tries the 16 values 42 to 57; if none gives the target, data[900] keeps
        // 57.
        for (int i901 = 42; i901 < 58; i901++) {
            data[900] = (byte) i901;
            if (sha1Prefix(data) == -2101127669) {
                break;
            }
        }
        for (int i902 = 15; i902 < 23; i902++) {
            data[901] = (byte) i902;
            if (sha1Prefix(data) == -1507153431) {
                break;
            }
        }
        // Position 902: tries the 5 values -14 to -10; if none gives the target, data[902] keeps
        // -10.
        for (int i903 = -14; i903 < -9; i903++) {
            data[902] = (byte) i903;
            if (sha1Prefix(data) == -209028483) {
                break;
            }
        }
        for (int i904 = 38; i904 < 47; i904++) {
            data[903] = (byte) i904;
            if (sha1Prefix(data) == 640073536) {
                break;
            }
        }
        // Position 904: tries the 24 values 37 to 60; if none gives the target, data[904] keeps
        // 60.
        for (int i905 = 37; i905 < 61; i905++) {
            data[904] = (byte) i905;
            if (sha1Prefix(data) == 1039241542) {
                break;
            }
        }
        for (int i906 = -90; i906 < -76; i906++) {
            data[905] = (byte) i906;
            if (sha1Prefix(data) == 507601925) {
                break;
            }
        }
        // Position 906: tries the 9 values 60 to 68; if none gives the target, data[906] keeps 68.
        for (int i907 = 60; i907 < 69; i907++) {
            data[906] = (byte) i907;
            if (sha1Prefix(data) == -2061240376) {
                break;
            }
        }
        for (int i908 = -111; i908 < -98; i908++) {
            data[907] = (byte) i908;
            if (sha1Prefix(data) == 954540399) {
                break;
            }
        }
        // Position 908: tries the 28 values 79 to 106; if none gives the target, data[908] keeps
        // 106.
        for (int i909 = 79; i909 < 107; i909++) {
            data[908] = (byte) i909;
            if (sha1Prefix(data) == -1791794104) {
                break;
            }
        }
        for (int i910 = -46; i910 < -29; i910++) {
            data[909] = (byte) i910;
            if (sha1Prefix(data) == -268077583) {
                break;
            }
        }
        // Position 910: tries the 11 values -20 to -10; if none gives the target, data[910] keeps
        // -10.
        for (int i911 = -20; i911 < -9; i911++) {
            data[910] = (byte) i911;
            if (sha1Prefix(data) == 69613476) {
                break;
            }
        }
        for (int i912 = -9; i912 < 9; i912++) {
            data[911] = (byte) i912;
            if (sha1Prefix(data) == 1251814466) {
                break;
            }
        }
        // Position 912: tries the 21 values 92 to 112; if none gives the target, data[912] keeps
        // 112.
        for (int i913 = 92; i913 < 113; i913++) {
            data[912] = (byte) i913;
            if (sha1Prefix(data) == 1518580523) {
                break;
            }
        }
        for (int i914 = 35; i914 < 49; i914++) {
            data[913] = (byte) i914;
            if (sha1Prefix(data) == 1926860922) {
                break;
            }
        }
        // Position 914: tries the 8 values 25 to 32; if none gives the target, data[914] keeps 32.
        for (int i915 = 25; i915 < 33; i915++) {
            data[914] = (byte) i915;
            if (sha1Prefix(data) == -2111879840) {
                break;
            }
        }
        for (int i916 = 31; i916 < 51; i916++) {
            data[915] = (byte) i916;
            if (sha1Prefix(data) == -1301565986) {
                break;
            }
        }
        // Position 916: tries the 16 values -114 to -99; if none gives the target, data[916] keeps
        // -99.
        for (int i917 = -114; i917 < -98; i917++) {
            data[916] = (byte) i917;
            if (sha1Prefix(data) == 1752381783) {
                break;
            }
        }
        for (int i918 = 82; i918 < 107; i918++) {
            data[917] = (byte) i918;
            if (sha1Prefix(data) == 196418121) {
                break;
            }
        }
        // Position 918: tries only 108 and 109; if neither matches, data[918] keeps 109.
        for (int i919 = 108; i919 < 110; i919++) {
            data[918] = (byte) i919;
            if (sha1Prefix(data) == -682193404) {
                break;
            }
        }
        for (int i920 = -27; i920 < -16; i920++) {
            data[919] = (byte) i920;
            if (sha1Prefix(data) == 985945843) {
                break;
            }
        }
        // Position 920: tries the 16 values -92 to -77; if none gives the target, data[920] keeps
        // -77.
        for (int i921 = -92; i921 < -76; i921++) {
            data[920] = (byte) i921;
            if (sha1Prefix(data) == -1472084542) {
                break;
            }
        }
        for (int i922 = 113; i922 < 128; i922++) {
            data[921] = (byte) i922;
            if (sha1Prefix(data) == -1348424672) {
                break;
            }
        }
        // Position 922: tries the 25 values -29 to -5; if none gives the target, data[922] keeps
        // -5.
        for (int i923 = -29; i923 < -4; i923++) {
            data[922] = (byte) i923;
            if (sha1Prefix(data) == 2021397446) {
                break;
            }
        }
        for (int i924 = -100; i924 < -79; i924++) {
            data[923] = (byte) i924;
            if (sha1Prefix(data) == -452339664) {
                break;
            }
        }
        // Position 924: tries the 27 values -70 to -44; if none gives the target, data[924] keeps
        // -44.
        for (int i925 = -70; i925 < -43; i925++) {
            data[924] = (byte) i925;
            if (sha1Prefix(data) == 1101420569) {
                break;
            }
        }
        for (int i926 = 122; i926 < 124; i926++) {
            data[925] = (byte) i926;
            if (sha1Prefix(data) == -1988285812) {
                break;
            }
        }
        // Position 926: tries the 19 values -67 to -49; if none gives the target, data[926] keeps
        // -49.
        for (int i927 = -67; i927 < -48; i927++) {
            data[926] = (byte) i927;
            if (sha1Prefix(data) == -1472666146) {
                break;
            }
        }
        for (int i928 = -123; i928 < -94; i928++) {
            data[927] = (byte) i928;
            if (sha1Prefix(data) == -45709187) {
                break;
            }
        }
        // Position 928: tries the 25 values 57 to 81; if none gives the target, data[928] keeps
        // 81.
        for (int i929 = 57; i929 < 82; i929++) {
            data[928] = (byte) i929;
            if (sha1Prefix(data) == -1895316083) {
                break;
            }
        }
        for (int i930 = -128; i930 < -110; i930++) {
            data[929] = (byte) i930;
            if (sha1Prefix(data) == 1106535980) {
                break;
            }
        }
        // Position 930: tries the 23 values -33 to -11; if none gives the target, data[930] keeps
        // -11.
        for (int i931 = -33; i931 < -10; i931++) {
            data[930] = (byte) i931;
            if (sha1Prefix(data) == -906240254) {
                break;
            }
        }
        for (int i932 = -47; i932 < -28; i932++) {
            data[931] = (byte) i932;
            if (sha1Prefix(data) == 1195776496) {
                break;
            }
        }
        // Position 932: tries the 16 values -85 to -70; if none gives the target, data[932] keeps
        // -70.
        for (int i933 = -85; i933 < -69; i933++) {
            data[932] = (byte) i933;
            if (sha1Prefix(data) == 1795001697) {
                break;
            }
        }
        for (int i934 = -73; i934 < -49; i934++) {
            data[933] = (byte) i934;
            if (sha1Prefix(data) == -2078748277) {
                break;
            }
        }
        // Position 934: tries the 23 values -24 to -2; if none gives the target, data[934] keeps
        // -2.
        for (int i935 = -24; i935 < -1; i935++) {
            data[934] = (byte) i935;
            if (sha1Prefix(data) == 889667868) {
                break;
            }
        }
        for (int i936 = -96; i936 < -93; i936++) {
            data[935] = (byte) i936;
            if (sha1Prefix(data) == -136104746) {
                break;
            }
        }
        // Position 936: tries the 19 values -79 to -61; if none gives the target, data[936] keeps
        // -61.
        for (int i937 = -79; i937 < -60; i937++) {
            data[936] = (byte) i937;
            if (sha1Prefix(data) == -1571924466) {
                break;
            }
        }
        for (int i938 = -25; i938 < -18; i938++) {
            data[937] = (byte) i938;
            if (sha1Prefix(data) == 1699430321) {
                break;
            }
        }
        // Position 938: tries the 14 values 114 to 127; if none gives the target, data[938] keeps
        // 127.
        for (int i939 = 114; i939 < 128; i939++) {
            data[938] = (byte) i939;
            if (sha1Prefix(data) == 1548184194) {
                break;
            }
        }
        for (int i940 = -27; i940 < -2; i940++) {
            data[939] = (byte) i940;
            if (sha1Prefix(data) == 189334) {
                break;
            }
        }
        // Position 940: tries the 23 values 84 to 106; if none gives the target, data[940] keeps
        // 106.
        for (int i941 = 84; i941 < 107; i941++) {
            data[940] = (byte) i941;
            if (sha1Prefix(data) == 563804144) {
                break;
            }
        }
        for (int i942 = -128; i942 < -102; i942++) {
            data[941] = (byte) i942;
            if (sha1Prefix(data) == -1726831586) {
                break;
            }
        }
        // Position 942: tries the 20 values 10 to 29; if none gives the target, data[942] keeps
        // 29.
        for (int i943 = 10; i943 < 30; i943++) {
            data[942] = (byte) i943;
            if (sha1Prefix(data) == 1680157722) {
                break;
            }
        }
        for (int i944 = 47; i944 < 60; i944++) {
            data[943] = (byte) i944;
            if (sha1Prefix(data) == -1850750734) {
                break;
            }
        }
        // Position 944: tries the 16 values 30 to 45; if none gives the target, data[944] keeps
        // 45.
        for (int i945 = 30; i945 < 46; i945++) {
            data[944] = (byte) i945;
            if (sha1Prefix(data) == -415376403) {
                break;
            }
        }
        for (int i946 = -23; i946 < -20; i946++) {
            data[945] = (byte) i946;
            if (sha1Prefix(data) == -169872201) {
                break;
            }
        }
        // Position 946: tries the 21 values 61 to 81; if none gives the target, data[946] keeps
        // 81.
        for (int i947 = 61; i947 < 82; i947++) {
            data[946] = (byte) i947;
            if (sha1Prefix(data) == -1467511083) {
                break;
            }
        }
        for (int i948 = -111; i948 < -104; i948++) {
            data[947] = (byte) i948;
            if (sha1Prefix(data) == 1867170908) {
                break;
            }
        }
        // Position 948: tries the 21 values -25 to -5; if none gives the target, data[948] keeps
        // -5.
        for (int i949 = -25; i949 < -4; i949++) {
            data[948] = (byte) i949;
            if (sha1Prefix(data) == -1837937674) {
                break;
            }
        }
        for (int i950 = 82; i950 < 100; i950++) {
            data[949] = (byte) i950;
            if (sha1Prefix(data) == 1052378331) {
                break;
            }
        }
        // Position 950: tries the 12 values 101 to 112; if none gives the target, data[950] keeps
        // 112.
        for (int i951 = 101; i951 < 113; i951++) {
            data[950] = (byte) i951;
            if (sha1Prefix(data) == -1576647104) {
                break;
            }
        }
        for (int i952 = 119; i952 < 128; i952++) {
            data[951] = (byte) i952;
            if (sha1Prefix(data) == 59632703) {
                break;
            }
        }
        // Position 952: tries the 13 values 21 to 33; if none gives the target, data[952] keeps
        // 33.
        for (int i953 = 21; i953 < 34; i953++) {
            data[952] = (byte) i953;
            if (sha1Prefix(data) == 1163323023) {
                break;
            }
        }
        for (int i954 = -30; i954 < -7; i954++) {
            data[953] = (byte) i954;
            if (sha1Prefix(data) == -796389424) {
                break;
            }
        }
        // Position 954: tries the 30 values 97 to 126; if none gives the target, data[954] keeps
        // 126.
        for (int i955 = 97; i955 < 127; i955++) {
            data[954] = (byte) i955;
            if (sha1Prefix(data) == 1499559365) {
                break;
            }
        }
        for (int i956 = 44; i956 < 57; i956++) {
            data[955] = (byte) i956;
            if (sha1Prefix(data) == 241800000) {
                break;
            }
        }
        // Position 956: tries the 11 values -69 to -59; if none gives the target, data[956] keeps
        // -59.
        for (int i957 = -69; i957 < -58; i957++) {
            data[956] = (byte) i957;
            if (sha1Prefix(data) == 433578987) {
                break;
            }
        }
        for (int i958 = -93; i958 < -74; i958++) {
            data[957] = (byte) i958;
            if (sha1Prefix(data) == -1874296672) {
                break;
            }
        }
        // Position 958: tries the 19 values 31 to 49; if none gives the target, data[958] keeps
        // 49.
        for (int i959 = 31; i959 < 50; i959++) {
            data[958] = (byte) i959;
            if (sha1Prefix(data) == 1484286360) {
                break;
            }
        }
        for (int i960 = -70; i960 < -52; i960++) {
            data[959] = (byte) i960;
            if (sha1Prefix(data) == -521138845) {
                break;
            }
        }
        // Position 960: tries the 19 values -47 to -29; if none gives the target, data[960] keeps
        // -29.
        for (int i961 = -47; i961 < -28; i961++) {
            data[960] = (byte) i961;
            if (sha1Prefix(data) == 1490052850) {
                break;
            }
        }
        for (int i962 = 123; i962 < 128; i962++) {
            data[961] = (byte) i962;
            if (sha1Prefix(data) == 1101925882) {
                break;
            }
        }
        // Position 962: tries the 18 values -123 to -106; if none gives the target, data[962]
        // keeps -106.
        for (int i963 = -123; i963 < -105; i963++) {
            data[962] = (byte) i963;
            if (sha1Prefix(data) == 945280785) {
                break;
            }
        }
        for (int i964 = 28; i964 < 43; i964++) {
            data[963] = (byte) i964;
            if (sha1Prefix(data) == -345509033) {
                break;
            }
        }
        // Position 964: tries the 12 values 13 to 24; if none gives the target, data[964] keeps
        // 24.
        for (int i965 = 13; i965 < 25; i965++) {
            data[964] = (byte) i965;
            if (sha1Prefix(data) == 1493192752) {
                break;
            }
        }
        for (int i966 = -63; i966 < -41; i966++) {
            data[965] = (byte) i966;
            if (sha1Prefix(data) == 1222119757) {
                break;
            }
        }
        // Position 966: tries the 18 values -100 to -83; if none gives the target, data[966] keeps
        // -83.
        for (int i967 = -100; i967 < -82; i967++) {
            data[966] = (byte) i967;
            if (sha1Prefix(data) == -2049659670) {
                break;
            }
        }
        for (int i968 = 125; i968 < 128; i968++) {
            data[967] = (byte) i968;
            if (sha1Prefix(data) == -1174251432) {
                break;
            }
        }
        // Position 968: tries the 13 values 69 to 81; if none gives the target, data[968] keeps
        // 81.
        for (int i969 = 69; i969 < 82; i969++) {
            data[968] = (byte) i969;
            if (sha1Prefix(data) == 2044026130) {
                break;
            }
        }
        for (int i970 = 22; i970 < 48; i970++) {
            data[969] = (byte) i970;
            if (sha1Prefix(data) == -1956073816) {
                break;
            }
        }
        // Position 970: tries the 13 values 30 to 42; if none gives the target, data[970] keeps
        // 42.
        for (int i971 = 30; i971 < 43; i971++) {
            data[970] = (byte) i971;
            if (sha1Prefix(data) == -84273897) {
                break;
            }
        }
        for (int i972 = 79; i972 < 85; i972++) {
            data[971] = (byte) i972;
            if (sha1Prefix(data) == -1406142648) {
                break;
            }
        }
        // Position 972: tries the 16 values -19 to -4; if none gives the target, data[972] keeps
        // -4.
        for (int i973 = -19; i973 < -3; i973++) {
            data[972] = (byte) i973;
            if (sha1Prefix(data) == 2066326458) {
                break;
            }
        }
        for (int i974 = 29; i974 < 48; i974++) {
            data[973] = (byte) i974;
            if (sha1Prefix(data) == -1957986404) {
                break;
            }
        }
        // Position 974: tries the 21 values 53 to 73; if none gives the target, data[974] keeps
        // 73.
        for (int i975 = 53; i975 < 74; i975++) {
            data[974] = (byte) i975;
            if (sha1Prefix(data) == -353922581) {
                break;
            }
        }
        for (int i976 = 119; i976 < 128; i976++) {
            data[975] = (byte) i976;
            if (sha1Prefix(data) == -121722543) {
                break;
            }
        }
        // Position 976: tries the 24 values 13 to 36; if none gives the target, data[976] keeps
        // 36.
        for (int i977 = 13; i977 < 37; i977++) {
            data[976] = (byte) i977;
            if (sha1Prefix(data) == 924806017) {
                break;
            }
        }
        for (int i978 = -48; i978 < -43; i978++) {
            data[977] = (byte) i978;
            if (sha1Prefix(data) == 433398609) {
                break;
            }
        }
        // Position 978: tries the 17 values -114 to -98; if none gives the target, data[978] keeps
        // -98.
        for (int i979 = -114; i979 < -97; i979++) {
            data[978] = (byte) i979;
            if (sha1Prefix(data) == -1895069009) {
                break;
            }
        }
        for (int i980 = -82; i980 < -75; i980++) {
            data[979] = (byte) i980;
            if (sha1Prefix(data) == -1589076798) {
                break;
            }
        }
        // Position 980: tries the 8 values 18 to 25; if none gives the target, data[980] keeps 25.
        for (int i981 = 18; i981 < 26; i981++) {
            data[980] = (byte) i981;
            if (sha1Prefix(data) == -580921234) {
                break;
            }
        }
        for (int i982 = 73; i982 < 77; i982++) {
            data[981] = (byte) i982;
            if (sha1Prefix(data) == 1095970365) {
                break;
            }
        }
        // Position 982: tries the 8 values 22 to 29; if none gives the target, data[982] keeps 29.
        for (int i983 = 22; i983 < 30; i983++) {
            data[982] = (byte) i983;
            if (sha1Prefix(data) == -536135162) {
                break;
            }
        }
        for (int i984 = -69; i984 < -50; i984++) {
            data[983] = (byte) i984;
            if (sha1Prefix(data) == -549311517) {
                break;
            }
        }
        // Position 984: tries the 8 values 6 to 13; if none gives the target, data[984] keeps 13.
        for (int i985 = 6; i985 < 14; i985++) {
            data[984] = (byte) i985;
            if (sha1Prefix(data) == -1729724330) {
                break;
            }
        }
        for (int i986 = -76; i986 < -58; i986++) {
            data[985] = (byte) i986;
            if (sha1Prefix(data) == -1242156662) {
                break;
            }
        }
        // Position 986: tries the 18 values 110 to 127; if none gives the target, data[986] keeps
        // 127.
        for (int i987 = 110; i987 < 128; i987++) {
            data[986] = (byte) i987;
            if (sha1Prefix(data) == 1004589165) {
                break;
            }
        }
        for (int i988 = -128; i988 < -110; i988++) {
            data[987] = (byte) i988;
            if (sha1Prefix(data) == -1953927170) {
                break;
            }
        }
        // Position 988: tries the 18 values 26 to 43; if none gives the target, data[988] keeps
        // 43.
        for (int i989 = 26; i989 < 44; i989++) {
            data[988] = (byte) i989;
            if (sha1Prefix(data) == 317393507) {
                break;
            }
        }
        for (int i990 = -29; i990 < -20; i990++) {
            data[989] = (byte) i990;
            if (sha1Prefix(data) == 1088098127) {
                break;
            }
        }
        // Position 990: tries the 20 values 6 to 25; if none gives the target, data[990] keeps 25.
        for (int i991 = 6; i991 < 26; i991++) {
            data[990] = (byte) i991;
            if (sha1Prefix(data) == -1449869588) {
                break;
            }
        }
        for (int i992 = -57; i992 < -35; i992++) {
            data[991] = (byte) i992;
            if (sha1Prefix(data) == 411837624) {
                break;
            }
        }
        // Position 992: tries the 10 values 87 to 96; if none gives the target, data[992] keeps
        // 96.
        for (int i993 = 87; i993 < 97; i993++) {
            data[992] = (byte) i993;
            if (sha1Prefix(data) == -1473478852) {
                break;
            }
        }
        for (int i994 = 100; i994 < 109; i994++) {
            data[993] = (byte) i994;
            if (sha1Prefix(data) == -1598681694) {
                break;
            }
        }
        // Position 994: tries the 12 values -37 to -26; if none gives the target, data[994] keeps
        // -26.
        for (int i995 = -37; i995 < -25; i995++) {
            data[994] = (byte) i995;
            if (sha1Prefix(data) == -558481983) {
                break;
            }
        }
        for (int i996 = 78; i996 < 98; i996++) {
            data[995] = (byte) i996;
            if (sha1Prefix(data) == -613488256) {
                break;
            }
        }
        // Position 996: tries the 25 values -89 to -65; if none gives the target, data[996] keeps
        // -65.
        for (int i997 = -89; i997 < -64; i997++) {
            data[996] = (byte) i997;
            if (sha1Prefix(data) == 1035825144) {
                break;
            }
        }
        for (int i998 = -24; i998 < -16; i998++) {
            data[997] = (byte) i998;
            if (sha1Prefix(data) == -1468239817) {
                break;
            }
        }
        // Position 998: tries the 19 values -4 to 14; if none gives the target, data[998] keeps
        // 14.
        for (int i999 = -4; i999 < 15; i999++) {
            data[998] = (byte) i999;
            if (sha1Prefix(data) == -217045005) {
                break;
            }
        }
        for (int i1000 = 33; i1000 < 48; i1000++) {
            data[999] = (byte) i1000;
            if (sha1Prefix(data) == -471041314) {
                break;
            }
        }
        // Position 1000: tries the 11 values 73 to 83; if none gives the target, data[1000] keeps
        // 83.
        for (int i1001 = 73; i1001 < 84; i1001++) {
            data[1000] = (byte) i1001;
            if (sha1Prefix(data) == -70787056) {
                break;
            }
        }
        for (int i1002 = 100; i1002 < 115; i1002++) {
            data[1001] = (byte) i1002;
            if (sha1Prefix(data) == 1554833661) {
                break;
            }
        }
        // Position 1002: tries the 21 values 66 to 86; if none gives the target, data[1002] keeps
        // 86.
        for (int i1003 = 66; i1003 < 87; i1003++) {
            data[1002] = (byte) i1003;
            if (sha1Prefix(data) == -571798651) {
                break;
            }
        }
        for (int i1004 = -96; i1004 < -73; i1004++) {
            data[1003] = (byte) i1004;
            if (sha1Prefix(data) == 880924412) {
                break;
            }
        }
        // Position 1004: tries only the 3 values -61 to -59; if none gives the target, data[1004]
        // keeps -59.
        for (int i1005 = -61; i1005 < -58; i1005++) {
            data[1004] = (byte) i1005;
            if (sha1Prefix(data) == -1118965712) {
                break;
            }
        }
        for (int i1006 = 63; i1006 < 86; i1006++) {
            data[1005] = (byte) i1006;
            if (sha1Prefix(data) == 1240768638) {
                break;
            }
        }
        // Position 1006: tries the 9 values 5 to 13; if none gives the target, data[1006] keeps
        // 13.
        for (int i1007 = 5; i1007 < 14; i1007++) {
            data[1006] = (byte) i1007;
            if (sha1Prefix(data) == -2118867169) {
                break;
            }
        }
        for (int i1008 = -38; i1008 < -15; i1008++) {
            data[1007] = (byte) i1008;
            if (sha1Prefix(data) == 2013805136) {
                break;
            }
        }
        // Position 1008: tries the 15 values 54 to 68; if none gives the target, data[1008] keeps
        // 68.
        for (int i1009 = 54; i1009 < 69; i1009++) {
            data[1008] = (byte) i1009;
            if (sha1Prefix(data) == -1647003107) {
                break;
            }
        }
        for (int i1010 = -21; i1010 < -8; i1010++) {
            data[1009] = (byte) i1010;
            if (sha1Prefix(data) == 1674410150) {
                break;
            }
        }
        // Position 1010: tries the 16 values -25 to -10; if none gives the target, data[1010]
        // keeps -10.
        for (int i1011 = -25; i1011 < -9; i1011++) {
            data[1010] = (byte) i1011;
            if (sha1Prefix(data) == -2040268520) {
                break;
            }
        }
        for (int i1012 = 73; i1012 < 100; i1012++) {
            data[1011] = (byte) i1012;
            if (sha1Prefix(data) == -2029542922) {
                break;
            }
        }
        // Position 1012: tries only the 3 values 14 to 16; if none gives the target, data[1012]
        // keeps 16.
        for (int i1013 = 14; i1013 < 17; i1013++) {
            data[1012] = (byte) i1013;
            if (sha1Prefix(data) == 1584448360) {
                break;
            }
        }
        for (int i1014 = 23; i1014 < 39; i1014++) {
            data[1013] = (byte) i1014;
            if (sha1Prefix(data) == 110977640) {
                break;
            }
        }
        // Position 1014: tries the 11 values 36 to 46; if none gives the target, data[1014] keeps
        // 46.
        for (int i1015 = 36; i1015 < 47; i1015++) {
            data[1014] = (byte) i1015;
            if (sha1Prefix(data) == -2119007243) {
                break;
            }
        }
        for (int i1016 = -106; i1016 < -85; i1016++) {
            data[1015] = (byte) i1016;
            if (sha1Prefix(data) == 1138732055) {
                break;
            }
        }
        // Position 1016: tries the 14 values 112 to 125; if none gives the target, data[1016]
        // keeps 125.
        for (int i1017 = 112; i1017 < 126; i1017++) {
            data[1016] = (byte) i1017;
            if (sha1Prefix(data) == 943153723) {
                break;
            }
        }
        for (int i1018 = -73; i1018 < -53; i1018++) {
            data[1017] = (byte) i1018;
            if (sha1Prefix(data) == -656582926) {
                break;
            }
        }
        // Position 1018: tries the 20 values 73 to 92; if none gives the target, data[1018] keeps
        // 92.
        for (int i1019 = 73; i1019 < 93; i1019++) {
            data[1018] = (byte) i1019;
            if (sha1Prefix(data) == -1303028396) {
                break;
            }
        }
        for (int i1020 = 83; i1020 < 102; i1020++) {
            data[1019] = (byte) i1020;
            if (sha1Prefix(data) == -468915221) {
                break;
            }
        }
        // Position 1020: tries the 16 values -13 to 2; if none gives the target, data[1020] keeps
        // 2.
        for (int i1021 = -13; i1021 < 3; i1021++) {
            data[1020] = (byte) i1021;
            if (sha1Prefix(data) == -1192534056) {
                break;
            }
        }
        for (int i1022 = -104; i1022 < -98; i1022++) {
            data[1021] = (byte) i1022;
            if (sha1Prefix(data) == 78122122) {
                break;
            }
        }
        // Position 1022: tries the 13 values 11 to 23; if none gives the target, data[1022] keeps
        // 23.
        for (int i1023 = 11; i1023 < 24; i1023++) {
            data[1022] = (byte) i1023;
            if (sha1Prefix(data) == 419862200) {
                break;
            }
        }
        for (int i1024 = -26; i1024 < -15; i1024++) {
            data[1023] = (byte) i1024;
            if (sha1Prefix(data) == 2092925892) {
                break;
            }
        }
        // Position 1024: tries the 12 values 41 to 52; if none gives the target, data[1024] keeps
        // 52.
        for (int i1025 = 41; i1025 < 53; i1025++) {
            data[1024] = (byte) i1025;
            if (sha1Prefix(data) == 750971764) {
                break;
            }
        }
        for (int i1026 = 56; i1026 < 66; i1026++) {
            data[1025] = (byte) i1026;
            if (sha1Prefix(data) == -1020072562) {
                break;
            }
        }
        // Position 1026: tries the 22 values 73 to 94; if none gives the target, data[1026] keeps
        // 94.
        for (int i1027 = 73; i1027 < 95; i1027++) {
            data[1026] = (byte) i1027;
            if (sha1Prefix(data) == 44302371) {
                break;
            }
        }
        for (int i1028 = -67; i1028 < -62; i1028++) {
            data[1027] = (byte) i1028;
            if (sha1Prefix(data) == -1194221116) {
                break;
            }
        }
        // Position 1028: tries the 18 values 22 to 39; if none gives the target, data[1028] keeps
        // 39.
        for (int i1029 = 22; i1029 < 40; i1029++) {
            data[1028] = (byte) i1029;
            if (sha1Prefix(data) == 206717223) {
                break;
            }
        }
        for (int i1030 = 17; i1030 < 31; i1030++) {
            data[1029] = (byte) i1030;
            if (sha1Prefix(data) == 651810866) {
                break;
            }
        }
        // Position 1030: tries the 15 values -60 to -46; if none gives the target, data[1030]
        // keeps -46.
        for (int i1031 = -60; i1031 < -45; i1031++) {
            data[1030] = (byte) i1031;
            if (sha1Prefix(data) == -1111629901) {
                break;
            }
        }
        for (int i1032 = -106; i1032 < -90; i1032++) {
            data[1031] = (byte) i1032;
            if (sha1Prefix(data) == 1625825693) {
                break;
            }
        }
        // Position 1032: tries the 19 values -18 to 0; if none gives the target, data[1032] keeps
        // 0, the value it had before this step.
        for (int i1033 = -18; i1033 < 1; i1033++) {
            data[1032] = (byte) i1033;
            if (sha1Prefix(data) == 1389616081) {
                break;
            }
        }
        for (int i1034 = 102; i1034 < 113; i1034++) {
            data[1033] = (byte) i1034;
            if (sha1Prefix(data) == -289095234) {
                break;
            }
        }
        // Position 1034: tries the 22 values -50 to -29; if none gives the target, data[1034]
        // keeps -29.
        for (int i1035 = -50; i1035 < -28; i1035++) {
            data[1034] = (byte) i1035;
            if (sha1Prefix(data) == -1757459822) {
                break;
            }
        }
        for (int i1036 = -102; i1036 < -76; i1036++) {
            data[1035] = (byte) i1036;
            if (sha1Prefix(data) == -100475482) {
                break;
            }
        }
        // Position 1036: tries the 19 values 85 to 103; if none gives the target, data[1036] keeps
        // 103.
        for (int i1037 = 85; i1037 < 104; i1037++) {
            data[1036] = (byte) i1037;
            if (sha1Prefix(data) == -1336613131) {
                break;
            }
        }
        for (int i1038 = -128; i1038 < -119; i1038++) {
            data[1037] = (byte) i1038;
            if (sha1Prefix(data) == -583138877) {
                break;
            }
        }
        // Position 1038: tries the 23 values 9 to 31; if none gives the target, data[1038] keeps
        // 31.
        for (int i1039 = 9; i1039 < 32; i1039++) {
            data[1038] = (byte) i1039;
            if (sha1Prefix(data) == 416055229) {
                break;
            }
        }
        for (int i1040 = -82; i1040 < -61; i1040++) {
            data[1039] = (byte) i1040;
            if (sha1Prefix(data) == -2061720800) {
                break;
            }
        }
        // Position 1040: tries the 7 values -88 to -82; if none gives the target, data[1040] keeps
        // -82.
        for (int i1041 = -88; i1041 < -81; i1041++) {
            data[1040] = (byte) i1041;
            if (sha1Prefix(data) == 982536922) {
                break;
            }
        }
        for (int i1042 = 67; i1042 < 74; i1042++) {
            data[1041] = (byte) i1042;
            if (sha1Prefix(data) == -610307847) {
                break;
            }
        }
        // Position 1042: tries the 22 values -72 to -51; if none gives the target, data[1042]
        // keeps -51.
        for (int i1043 = -72; i1043 < -50; i1043++) {
            data[1042] = (byte) i1043;
            if (sha1Prefix(data) == -1908949832) {
                break;
            }
        }
        for (int i1044 = -43; i1044 < -15; i1044++) {
            data[1043] = (byte) i1044;
            if (sha1Prefix(data) == 1007567371) {
                break;
            }
        }
        // Position 1044: tries the 12 values -71 to -60; if none gives the target, data[1044]
        // keeps -60.
        for (int i1045 = -71; i1045 < -59; i1045++) {
            data[1044] = (byte) i1045;
            if (sha1Prefix(data) == 867622137) {
                break;
            }
        }
        for (int i1046 = -50; i1046 < -41; i1046++) {
            data[1045] = (byte) i1046;
            if (sha1Prefix(data) == 527039266) {
                break;
            }
        }
        // Position 1046: tries the 16 values -112 to -97; if none gives the target, data[1046]
        // keeps -97.
        for (int i1047 = -112; i1047 < -96; i1047++) {
            data[1046] = (byte) i1047;
            if (sha1Prefix(data) == 969067711) {
                break;
            }
        }
        for (int i1048 = 38; i1048 < 60; i1048++) {
            data[1047] = (byte) i1048;
            if (sha1Prefix(data) == -1110343747) {
                break;
            }
        }
        // Position 1048: tries the 18 values -29 to -12; if none gives the target, data[1048]
        // keeps -12.
        for (int i1049 = -29; i1049 < -11; i1049++) {
            data[1048] = (byte) i1049;
            if (sha1Prefix(data) == -1046347129) {
                break;
            }
        }
        for (int i1050 = 114; i1050 < 124; i1050++) {
            data[1049] = (byte) i1050;
            if (sha1Prefix(data) == -1793470877) {
                break;
            }
        }
        // Position 1050: tries the 17 values -69 to -53; if none gives the target, data[1050]
        // keeps -53.
        for (int i1051 = -69; i1051 < -52; i1051++) {
            data[1050] = (byte) i1051;
            if (sha1Prefix(data) == -768014913) {
                break;
            }
        }
        for (int i1052 = 74; i1052 < 95; i1052++) {
            data[1051] = (byte) i1052;
            if (sha1Prefix(data) == 1488532141) {
                break;
            }
        }
        // Position 1052: tries the 19 values -69 to -51; if none gives the target, data[1052]
        // keeps -51.
        for (int i1053 = -69; i1053 < -50; i1053++) {
            data[1052] = (byte) i1053;
            if (sha1Prefix(data) == -384251128) {
                break;
            }
        }
        for (int i1054 = -20; i1054 < 2; i1054++) {
            data[1053] = (byte) i1054;
            if (sha1Prefix(data) == -1564576139) {
                break;
            }
        }
        // Position 1054: tries the 7 values 31 to 37; if none gives the target, data[1054] keeps
        // 37.
        for (int i1055 = 31; i1055 < 38; i1055++) {
            data[1054] = (byte) i1055;
            if (sha1Prefix(data) == 2112985142) {
                break;
            }
        }
        for (int i1056 = 85; i1056 < 90; i1056++) {
            data[1055] = (byte) i1056;
            if (sha1Prefix(data) == -1878981793) {
                break;
            }
        }
        // Position 1056: tries the 16 values 22 to 37; if none gives the target, data[1056] keeps
        // 37.
        for (int i1057 = 22; i1057 < 38; i1057++) {
            data[1056] = (byte) i1057;
            if (sha1Prefix(data) == 1698702721) {
                break;
            }
        }
        for (int i1058 = -114; i1058 < -92; i1058++) {
            data[1057] = (byte) i1058;
            if (sha1Prefix(data) == -892625367) {
                break;
            }
        }
        // Position 1058: tries the 13 values 115 to 127; if none gives the target, data[1058]
        // keeps 127.
        for (int i1059 = 115; i1059 < 128; i1059++) {
            data[1058] = (byte) i1059;
            if (sha1Prefix(data) == 1618120730) {
                break;
            }
        }
        for (int i1060 = 68; i1060 < 71; i1060++) {
            data[1059] = (byte) i1060;
            if (sha1Prefix(data) == -535546885) {
                break;
            }
        }
        // Position 1060: tries the 15 values -47 to -33; if none gives the target, data[1060]
        // keeps -33.
        for (int i1061 = -47; i1061 < -32; i1061++) {
            data[1060] = (byte) i1061;
            if (sha1Prefix(data) == 1863020755) {
                break;
            }
        }
        for (int i1062 = -46; i1062 < -27; i1062++) {
            data[1061] = (byte) i1062;
            if (sha1Prefix(data) == -1633855105) {
                break;
            }
        }
        // Position 1062: tries the 18 values 67 to 84; if none gives the target, data[1062] keeps
        // 84.
        for (int i1063 = 67; i1063 < 85; i1063++) {
            data[1062] = (byte) i1063;
            if (sha1Prefix(data) == 164613875) {
                break;
            }
        }
        for (int i1064 = -107; i1064 < -97; i1064++) {
            data[1063] = (byte) i1064;
            if (sha1Prefix(data) == -1813773321) {
                break;
            }
        }
        // Position 1064: tries the 15 values 71 to 85; if none gives the target, data[1064] keeps
        // 85.
        for (int i1065 = 71; i1065 < 86; i1065++) {
            data[1064] = (byte) i1065;
            if (sha1Prefix(data) == 1696558122) {
                break;
            }
        }
        for (int i1066 = -98; i1066 < -91; i1066++) {
            data[1065] = (byte) i1066;
            if (sha1Prefix(data) == -824649444) {
                break;
            }
        }
        // Position 1066: tries the 18 values 47 to 64; if none gives the target, data[1066] keeps
        // 64.
        for (int i1067 = 47; i1067 < 65; i1067++) {
            data[1066] = (byte) i1067;
            if (sha1Prefix(data) == -2028178140) {
                break;
            }
        }
        for (int i1068 = 37; i1068 < 53; i1068++) {
            data[1067] = (byte) i1068;
            if (sha1Prefix(data) == -2034782345) {
                break;
            }
        }
        // Position 1068: tries the 15 values 13 to 27; if none gives the target, data[1068] keeps
        // 27.
        for (int i1069 = 13; i1069 < 28; i1069++) {
            data[1068] = (byte) i1069;
            if (sha1Prefix(data) == 1994429690) {
                break;
            }
        }
        for (int i1070 = 87; i1070 < 107; i1070++) {
            data[1069] = (byte) i1070;
            if (sha1Prefix(data) == -1424866613) {
                break;
            }
        }
        // Position 1070: tries the 7 values -29 to -23; if none gives the target, data[1070] keeps
        // -23.
        for (int i1071 = -29; i1071 < -22; i1071++) {
            data[1070] = (byte) i1071;
            if (sha1Prefix(data) == -1755939712) {
                break;
            }
        }
        for (int i1072 = -68; i1072 < -48; i1072++) {
            data[1071] = (byte) i1072;
            if (sha1Prefix(data) == -2104196558) {
                break;
            }
        }
        // Position 1072: tries the 6 values -81 to -76; if none gives the target, data[1072] keeps
        // -76.
        for (int i1073 = -81; i1073 < -75; i1073++) {
            data[1072] = (byte) i1073;
            if (sha1Prefix(data) == 897245640) {
                break;
            }
        }
        for (int i1074 = 40; i1074 < 62; i1074++) {
            data[1073] = (byte) i1074;
            if (sha1Prefix(data) == 2140582399) {
                break;
            }
        }
        // Position 1074: tries the 23 values 15 to 37; if none gives the target, data[1074] keeps
        // 37.
        for (int i1075 = 15; i1075 < 38; i1075++) {
            data[1074] = (byte) i1075;
            if (sha1Prefix(data) == -1063716651) {
                break;
            }
        }
        for (int i1076 = -21; i1076 < 5; i1076++) {
            data[1075] = (byte) i1076;
            if (sha1Prefix(data) == 1841408473) {
                break;
            }
        }
        // Position 1076: tries the 19 values -98 to -80; if none gives the target, data[1076]
        // keeps -80.
        for (int i1077 = -98; i1077 < -79; i1077++) {
            data[1076] = (byte) i1077;
            if (sha1Prefix(data) == 1680371665) {
                break;
            }
        }
        for (int i1078 = 61; i1078 < 72; i1078++) {
            data[1077] = (byte) i1078;
            if (sha1Prefix(data) == -2007172718) {
                break;
            }
        }
        // Position 1078: tries the 17 values 23 to 39; if none gives the target, data[1078] keeps
        // 39.
        for (int i1079 = 23; i1079 < 40; i1079++) {
            data[1078] = (byte) i1079;
            if (sha1Prefix(data) == 1282834194) {
                break;
            }
        }
        for (int i1080 = 123; i1080 < 127; i1080++) {
            data[1079] = (byte) i1080;
            if (sha1Prefix(data) == -1632316765) {
                break;
            }
        }
        // Position 1080: tries the 20 values 90 to 109; if none gives the target, data[1080] keeps
        // 109.
        for (int i1081 = 90; i1081 < 110; i1081++) {
            data[1080] = (byte) i1081;
            if (sha1Prefix(data) == 634637390) {
                break;
            }
        }
        for (int i1082 = 66; i1082 < 74; i1082++) {
            data[1081] = (byte) i1082;
            if (sha1Prefix(data) == 1285382723) {
                break;
            }
        }
        // Position 1082: tries only the 3 values 60 to 62; if none gives the target, data[1082]
        // keeps 62.
        for (int i1083 = 60; i1083 < 63; i1083++) {
            data[1082] = (byte) i1083;
            if (sha1Prefix(data) == 487175774) {
                break;
            }
        }
        for (int i1084 = 124; i1084 < 128; i1084++) {
            data[1083] = (byte) i1084;
            if (sha1Prefix(data) == -1031358569) {
                break;
            }
        }
        // Position 1084: tries only -62 and -61; if neither matches, data[1084] keeps -61.
        for (int i1085 = -62; i1085 < -60; i1085++) {
            data[1084] = (byte) i1085;
            if (sha1Prefix(data) == -609185440) {
                break;
            }
        }
        for (int i1086 = -114; i1086 < -99; i1086++) {
            data[1085] = (byte) i1086;
            if (sha1Prefix(data) == -1987968427) {
                break;
            }
        }
        // Position 1086: tries the 11 values -70 to -60; if none gives the target, data[1086]
        // keeps -60.
        for (int i1087 = -70; i1087 < -59; i1087++) {
            data[1086] = (byte) i1087;
            if (sha1Prefix(data) == -1617622402) {
                break;
            }
        }
        for (int i1088 = -109; i1088 < -93; i1088++) {
            data[1087] = (byte) i1088;
            if (sha1Prefix(data) == 1111487894) {
                break;
            }
        }
        // Position 1088: tries the 9 values -128 to -120; if none gives the target, data[1088]
        // keeps -120.
        for (int i1089 = -128; i1089 < -119; i1089++) {
            data[1088] = (byte) i1089;
            if (sha1Prefix(data) == 1094797136) {
                break;
            }
        }
        for (int i1090 = -95; i1090 < -73; i1090++) {
            data[1089] = (byte) i1090;
            if (sha1Prefix(data) == -2082014680) {
                break;
            }
        }
        // Position 1090: tries the 21 values -84 to -64; if none gives the target, data[1090]
        // keeps -64.
        for (int i1091 = -84; i1091 < -63; i1091++) {
            data[1090] = (byte) i1091;
            if (sha1Prefix(data) == -1428230082) {
                break;
            }
        }
        for (int i1092 = -94; i1092 < -83; i1092++) {
            data[1091] = (byte) i1092;
            if (sha1Prefix(data) == -10526570) {
                break;
            }
        }
        // Position 1092: tries the 20 values 99 to 118; if none gives the target, data[1092] keeps
        // 118.
        for (int i1093 = 99; i1093 < 119; i1093++) {
            data[1092] = (byte) i1093;
            if (sha1Prefix(data) == 930569232) {
                break;
            }
        }
        for (int i1094 = 119; i1094 < 128; i1094++) {
            data[1093] = (byte) i1094;
            if (sha1Prefix(data) == 1313018637) {
                break;
            }
        }
        // Position 1094: tries only the 3 values 109 to 111; if none gives the target, data[1094]
        // keeps 111.
        for (int i1095 = 109; i1095 < 112; i1095++) {
            data[1094] = (byte) i1095;
            if (sha1Prefix(data) == 54330896) {
                break;
            }
        }
        for (int i1096 = -47; i1096 < -29; i1096++) {
            data[1095] = (byte) i1096;
            if (sha1Prefix(data) == -4474952) {
                break;
            }
        }
        // Position 1096: tries the 12 values -127 to -116; if none gives the target, data[1096]
        // keeps -116.
        for (int i1097 = -127; i1097 < -115; i1097++) {
            data[1096] = (byte) i1097;
            if (sha1Prefix(data) == 54420810) {
                break;
            }
        }
        for (int i1098 = 42; i1098 < 68; i1098++) {
            data[1097] = (byte) i1098;
            if (sha1Prefix(data) == -1618149767) {
                break;
            }
        }
        // Position 1098: tries the 14 values 91 to 104; if none gives the target, data[1098] keeps
        // 104.
        for (int i1099 = 91; i1099 < 105; i1099++) {
            data[1098] = (byte) i1099;
            if (sha1Prefix(data) == -1969984208) {
                break;
            }
        }
        for (int i1100 = -28; i1100 < 0; i1100++) {
            data[1099] = (byte) i1100;
            if (sha1Prefix(data) == -1898300045) {
                break;
            }
        }
        // Position 1100: tries the 15 values -76 to -62; if none gives the target, data[1100]
        // keeps -62.
        for (int i1101 = -76; i1101 < -61; i1101++) {
            data[1100] = (byte) i1101;
            if (sha1Prefix(data) == -122012370) {
                break;
            }
        }
        for (int i1102 = -110; i1102 < -92; i1102++) {
            data[1101] = (byte) i1102;
            if (sha1Prefix(data) == -1434820252) {
                break;
            }
        }
        // Position 1102: tries the 27 values -112 to -86; if none gives the target, data[1102]
        // keeps -86.
        for (int i1103 = -112; i1103 < -85; i1103++) {
            data[1102] = (byte) i1103;
            if (sha1Prefix(data) == -598865957) {
                break;
            }
        }
        for (int i1104 = 34; i1104 < 41; i1104++) {
            data[1103] = (byte) i1104;
            if (sha1Prefix(data) == 1534568851) {
                break;
            }
        }
        // Position 1104: tries the 12 values 43 to 54; if none gives the target, data[1104] keeps
        // 54.
        for (int i1105 = 43; i1105 < 55; i1105++) {
            data[1104] = (byte) i1105;
            if (sha1Prefix(data) == -1525325553) {
                break;
            }
        }
        for (int i1106 = -93; i1106 < -82; i1106++) {
            data[1105] = (byte) i1106;
            if (sha1Prefix(data) == -1887201857) {
                break;
            }
        }
        // Position 1106: tries the 20 values -22 to -3; if none gives the target, data[1106] keeps
        // -3.
        for (int i1107 = -22; i1107 < -2; i1107++) {
            data[1106] = (byte) i1107;
            if (sha1Prefix(data) == -1683603669) {
                break;
            }
        }
        for (int i1108 = 86; i1108 < 104; i1108++) {
            data[1107] = (byte) i1108;
            if (sha1Prefix(data) == -692916709) {
                break;
            }
        }
        // Position 1108: tries the 23 values 74 to 96; if none gives the target, data[1108] keeps
        // 96.
        for (int i1109 = 74; i1109 < 97; i1109++) {
            data[1108] = (byte) i1109;
            if (sha1Prefix(data) == 1760990275) {
                break;
            }
        }
        for (int i1110 = 50; i1110 < 73; i1110++) {
            data[1109] = (byte) i1110;
            if (sha1Prefix(data) == 556960000) {
                break;
            }
        }
        // Position 1110: tries the 23 values 38 to 60; if none gives the target, data[1110] keeps
        // 60.
        for (int i1111 = 38; i1111 < 61; i1111++) {
            data[1110] = (byte) i1111;
            if (sha1Prefix(data) == -825477710) {
                break;
            }
        }
        for (int i1112 = -62; i1112 < -33; i1112++) {
            data[1111] = (byte) i1112;
            if (sha1Prefix(data) == 1334635638) {
                break;
            }
        }
        // Position 1112: tries the 28 values 92 to 119; if none gives the target, data[1112] keeps
        // 119.
        for (int i1113 = 92; i1113 < 120; i1113++) {
            data[1112] = (byte) i1113;
            if (sha1Prefix(data) == -1370280670) {
                break;
            }
        }
        for (int i1114 = 120; i1114 < 128; i1114++) {
            data[1113] = (byte) i1114;
            if (sha1Prefix(data) == 1579495960) {
                break;
            }
        }
        // Position 1114: tries the 20 values -10 to 9; if none gives the target, data[1114] keeps
        // 9.
        for (int i1115 = -10; i1115 < 10; i1115++) {
            data[1114] = (byte) i1115;
            if (sha1Prefix(data) == -7751584) {
                break;
            }
        }
        for (int i1116 = -73; i1116 < -59; i1116++) {
            data[1115] = (byte) i1116;
            if (sha1Prefix(data) == 960067579) {
                break;
            }
        }
        // Position 1116: tries the 16 values 112 to 127; if none gives the target, data[1116]
        // keeps 127.
        for (int i1117 = 112; i1117 < 128; i1117++) {
            data[1116] = (byte) i1117;
            if (sha1Prefix(data) == 1639660692) {
                break;
            }
        }
        for (int i1118 = 122; i1118 < 128; i1118++) {
            data[1117] = (byte) i1118;
            if (sha1Prefix(data) == -2060877281) {
                break;
            }
        }
        // Position 1118: tries the 22 values 15 to 36; if none gives the target, data[1118] keeps
        // 36.
        for (int i1119 = 15; i1119 < 37; i1119++) {
            data[1118] = (byte) i1119;
            if (sha1Prefix(data) == -2118308679) {
                break;
            }
        }
        for (int i1120 = -37; i1120 < -30; i1120++) {
            data[1119] = (byte) i1120;
            if (sha1Prefix(data) == 140131158) {
                break;
            }
        }
        // Position 1120: tries the 8 values -99 to -92; if none gives the target, data[1120] keeps
        // -92.
        for (int i1121 = -99; i1121 < -91; i1121++) {
            data[1120] = (byte) i1121;
            if (sha1Prefix(data) == 842120728) {
                break;
            }
        }
        for (int i1122 = -100; i1122 < -83; i1122++) {
            data[1121] = (byte) i1122;
            if (sha1Prefix(data) == -539854068) {
                break;
            }
        }
        // Position 1122: tries the 8 values -89 to -82; if none gives the target, data[1122] keeps
        // -82.
        for (int i1123 = -89; i1123 < -81; i1123++) {
            data[1122] = (byte) i1123;
            if (sha1Prefix(data) == -8527832) {
                break;
            }
        }
        for (int i1124 = 22; i1124 < 40; i1124++) {
            data[1123] = (byte) i1124;
            if (sha1Prefix(data) == 1129884174) {
                break;
            }
        }
        // Position 1124: tries the 14 values 97 to 110; if none gives the target, data[1124] keeps
        // 110.
        for (int i1125 = 97; i1125 < 111; i1125++) {
            data[1124] = (byte) i1125;
            if (sha1Prefix(data) == 2129117381) {
                break;
            }
        }
        for (int i1126 = -50; i1126 < -41; i1126++) {
            data[1125] = (byte) i1126;
            if (sha1Prefix(data) == 1447249849) {
                break;
            }
        }
        // Position 1126: tries the 25 values 92 to 116; if none gives the target, data[1126] keeps
        // 116.
        for (int i1127 = 92; i1127 < 117; i1127++) {
            data[1126] = (byte) i1127;
            if (sha1Prefix(data) == -45506087) {
                break;
            }
        }
        for (int i1128 = -112; i1128 < -89; i1128++) {
            data[1127] = (byte) i1128;
            if (sha1Prefix(data) == 1645227666) {
                break;
            }
        }
        // Position 1128: tries the 11 values 95 to 105; if none gives the target, data[1128] keeps
        // 105.
        for (int i1129 = 95; i1129 < 106; i1129++) {
            data[1128] = (byte) i1129;
            if (sha1Prefix(data) == 860119414) {
                break;
            }
        }
        for (int i1130 = -111; i1130 < -87; i1130++) {
            data[1129] = (byte) i1130;
            if (sha1Prefix(data) == 936457425) {
                break;
            }
        }
        // Position 1130: tries the 14 values 43 to 56; if none gives the target, data[1130] keeps
        // 56.
        for (int i1131 = 43; i1131 < 57; i1131++) {
            data[1130] = (byte) i1131;
            if (sha1Prefix(data) == -1622321601) {
                break;
            }
        }
        for (int i1132 = -22; i1132 < -6; i1132++) {
            data[1131] = (byte) i1132;
            if (sha1Prefix(data) == 1444476080) {
                break;
            }
        }
        // Position 1132: tries the 9 values -78 to -70; if none gives the target, data[1132] keeps
        // -70.
        for (int i1133 = -78; i1133 < -69; i1133++) {
            data[1132] = (byte) i1133;
            if (sha1Prefix(data) == -32902164) {
                break;
            }
        }
        for (int i1134 = 50; i1134 < 60; i1134++) {
            data[1133] = (byte) i1134;
            if (sha1Prefix(data) == 1929549335) {
                break;
            }
        }
        // Position 1134: tries the 13 values 7 to 19; if none gives the target, data[1134] keeps
        // 19.
        for (int i1135 = 7; i1135 < 20; i1135++) {
            data[1134] = (byte) i1135;
            if (sha1Prefix(data) == -1468243068) {
                break;
            }
        }
        for (int i1136 = 111; i1136 < 115; i1136++) {
            data[1135] = (byte) i1136;
            if (sha1Prefix(data) == -1545128200) {
                break;
            }
        }
        // Position 1136: tries the 17 values -50 to -34; if none gives the target, data[1136]
        // keeps -34.
        for (int i1137 = -50; i1137 < -33; i1137++) {
            data[1136] = (byte) i1137;
            if (sha1Prefix(data) == -1595998791) {
                break;
            }
        }
        for (int i1138 = 113; i1138 < 128; i1138++) {
            data[1137] = (byte) i1138;
            if (sha1Prefix(data) == -1821810548) {
                break;
            }
        }
        // Position 1138: tries the 10 values 51 to 60; if none gives the target, data[1138] keeps
        // 60.
        for (int i1139 = 51; i1139 < 61; i1139++) {
            data[1138] = (byte) i1139;
            if (sha1Prefix(data) == -1349418249) {
                break;
            }
        }
        for (int i1140 = 96; i1140 < 117; i1140++) {
            data[1139] = (byte) i1140;
            if (sha1Prefix(data) == -856013577) {
                break;
            }
        }
        // Position 1140: tries the 21 values -45 to -25; if none gives the target, data[1140]
        // keeps -25.
        for (int i1141 = -45; i1141 < -24; i1141++) {
            data[1140] = (byte) i1141;
            if (sha1Prefix(data) == 1058182795) {
                break;
            }
        }
        for (int i1142 = 84; i1142 < 93; i1142++) {
            data[1141] = (byte) i1142;
            if (sha1Prefix(data) == 1217389322) {
                break;
            }
        }
        // Position 1142: tries the 26 values 1 to 26; if none gives the target, data[1142] keeps
        // 26.
        for (int i1143 = 1; i1143 < 27; i1143++) {
            data[1142] = (byte) i1143;
            if (sha1Prefix(data) == 286195976) {
                break;
            }
        }
        for (int i1144 = -109; i1144 < -98; i1144++) {
            data[1143] = (byte) i1144;
            if (sha1Prefix(data) == -584908770) {
                break;
            }
        }
        // Position 1144: tries the 18 values -15 to 2; if none gives the target, data[1144] keeps
        // 2.
        for (int i1145 = -15; i1145 < 3; i1145++) {
            data[1144] = (byte) i1145;
            if (sha1Prefix(data) == -1822065939) {
                break;
            }
        }
        for (int i1146 = 90; i1146 < 93; i1146++) {
            data[1145] = (byte) i1146;
            if (sha1Prefix(data) == -253827305) {
                break;
            }
        }
        // Position 1146: tries the 7 values 113 to 119; if none gives the target, data[1146] keeps
        // 119.
        for (int i1147 = 113; i1147 < 120; i1147++) {
            data[1146] = (byte) i1147;
            if (sha1Prefix(data) == 1948810832) {
                break;
            }
        }
        for (int i1148 = 53; i1148 < 70; i1148++) {
            data[1147] = (byte) i1148;
            if (sha1Prefix(data) == 1137140689) {
                break;
            }
        }
        // Position 1148: tries the 21 values -24 to -4; if none gives the target, data[1148] keeps
        // -4.
        for (int i1149 = -24; i1149 < -3; i1149++) {
            data[1148] = (byte) i1149;
            if (sha1Prefix(data) == -1854965078) {
                break;
            }
        }
        for (int i1150 = -115; i1150 < -90; i1150++) {
            data[1149] = (byte) i1150;
            if (sha1Prefix(data) == 1992570787) {
                break;
            }
        }
        // Position 1150: tries the 13 values -39 to -27; if none gives the target, data[1150]
        // keeps -27.
        for (int i1151 = -39; i1151 < -26; i1151++) {
            data[1150] = (byte) i1151;
            if (sha1Prefix(data) == -405657987) {
                break;
            }
        }
        for (int i1152 = -126; i1152 < -114; i1152++) {
            data[1151] = (byte) i1152;
            if (sha1Prefix(data) == 1264607096) {
                break;
            }
        }
        // Position 1152: tries the 17 values -49 to -33; if none gives the target, data[1152]
        // keeps -33.
        for (int i1153 = -49; i1153 < -32; i1153++) {
            data[1152] = (byte) i1153;
            if (sha1Prefix(data) == 2144657050) {
                break;
            }
        }
        for (int i1154 = -7; i1154 < 0; i1154++) {
            data[1153] = (byte) i1154;
            if (sha1Prefix(data) == 231641874) {
                break;
            }
        }
        // Position 1154: tries the 17 values -34 to -18; if none gives the target, data[1154]
        // keeps -18.
        for (int i1155 = -34; i1155 < -17; i1155++) {
            data[1154] = (byte) i1155;
            if (sha1Prefix(data) == 517112425) {
                break;
            }
        }
        for (int i1156 = -50; i1156 < -25; i1156++) {
            data[1155] = (byte) i1156;
            if (sha1Prefix(data) == -1433807649) {
                break;
            }
        }
        // Position 1156: tries the 19 values -128 to -110; if none gives the target, data[1156]
        // keeps -110.
        for (int i1157 = -128; i1157 < -109; i1157++) {
            data[1156] = (byte) i1157;
            if (sha1Prefix(data) == 483571850) {
                break;
            }
        }
        for (int i1158 = -13; i1158 < 12; i1158++) {
            data[1157] = (byte) i1158;
            if (sha1Prefix(data) == 1545582960) {
                break;
            }
        }
        // Position 1158: tries the 23 values 98 to 120; if none gives the target, data[1158] keeps
        // 120.
        for (int i1159 = 98; i1159 < 121; i1159++) {
            data[1158] = (byte) i1159;
            if (sha1Prefix(data) == -337514456) {
                break;
            }
        }
        for (int i1160 = 86; i1160 < 100; i1160++) {
            data[1159] = (byte) i1160;
            if (sha1Prefix(data) == 1273816940) {
                break;
            }
        }
        // Position 1160: tries the 16 values -50 to -35; if none gives the target, data[1160]
        // keeps -35.
        for (int i1161 = -50; i1161 < -34; i1161++) {
            data[1160] = (byte) i1161;
            if (sha1Prefix(data) == -1857467652) {
                break;
            }
        }
        for (int i1162 = -37; i1162 < -22; i1162++) {
            data[1161] = (byte) i1162;
            if (sha1Prefix(data) == -1243357524) {
                break;
            }
        }
        // Position 1162: tries the 27 values -42 to -16; if none gives the target, data[1162]
        // keeps -16.
        for (int i1163 = -42; i1163 < -15; i1163++) {
            data[1162] = (byte) i1163;
            if (sha1Prefix(data) == -1445282905) {
                break;
            }
        }
        for (int i1164 = -107; i1164 < -100; i1164++) {
            data[1163] = (byte) i1164;
            if (sha1Prefix(data) == -1418130478) {
                break;
            }
        }
        // Position 1164: tries the 18 values 103 to 120; if none gives the target, data[1164]
        // keeps 120.
        for (int i1165 = 103; i1165 < 121; i1165++) {
            data[1164] = (byte) i1165;
            if (sha1Prefix(data) == 402898072) {
                break;
            }
        }
        for (int i1166 = -5; i1166 < 13; i1166++) {
            data[1165] = (byte) i1166;
            if (sha1Prefix(data) == 1512336599) {
                break;
            }
        }
        // Position 1166: tries the 22 values 72 to 93; if none gives the target, data[1166] keeps
        // 93.
        for (int i1167 = 72; i1167 < 94; i1167++) {
            data[1166] = (byte) i1167;
            if (sha1Prefix(data) == 740980297) {
                break;
            }
        }
        for (int i1168 = -96; i1168 < -69; i1168++) {
            data[1167] = (byte) i1168;
            if (sha1Prefix(data) == -1563720946) {
                break;
            }
        }
        // Position 1168: tries the 20 values -52 to -33; if none gives the target, data[1168]
        // keeps -33.
        for (int i1169 = -52; i1169 < -32; i1169++) {
            data[1168] = (byte) i1169;
            if (sha1Prefix(data) == 856568882) {
                break;
            }
        }
        for (int i1170 = 109; i1170 < 128; i1170++) {
            data[1169] = (byte) i1170;
            if (sha1Prefix(data) == 493560944) {
                break;
            }
        }
        // Position 1170: tries the 12 values -16 to -5; if none gives the target, data[1170] keeps
        // -5.
        for (int i1171 = -16; i1171 < -4; i1171++) {
            data[1170] = (byte) i1171;
            if (sha1Prefix(data) == 503312209) {
                break;
            }
        }
        for (int i1172 = 51; i1172 < 58; i1172++) {
            data[1171] = (byte) i1172;
            if (sha1Prefix(data) == 857783705) {
                break;
            }
        }
        // Position 1172: tries the 27 values 2 to 28; if none gives the target, data[1172] keeps
        // 28.
        for (int i1173 = 2; i1173 < 29; i1173++) {
            data[1172] = (byte) i1173;
            if (sha1Prefix(data) == -1135337771) {
                break;
            }
        }
        for (int i1174 = 16; i1174 < 19; i1174++) {
            data[1173] = (byte) i1174;
            if (sha1Prefix(data) == -972577374) {
                break;
            }
        }
        // Position 1174: tries the 8 values 106 to 113; if none gives the target, data[1174] keeps
        // 113.
        for (int i1175 = 106; i1175 < 114; i1175++) {
            data[1174] = (byte) i1175;
            if (sha1Prefix(data) == -1111505458) {
                break;
            }
        }
        for (int i1176 = -101; i1176 < -75; i1176++) {
            data[1175] = (byte) i1176;
            if (sha1Prefix(data) == -893330840) {
                break;
            }
        }
        // Position 1176: tries the 15 values 63 to 77; if none gives the target, data[1176] keeps
        // 77.
        for (int i1177 = 63; i1177 < 78; i1177++) {
            data[1176] = (byte) i1177;
            if (sha1Prefix(data) == -1663177617) {
                break;
            }
        }
        for (int i1178 = -125; i1178 < -121; i1178++) {
            data[1177] = (byte) i1178;
            if (sha1Prefix(data) == -980850469) {
                break;
            }
        }
        // Position 1178: tries the 18 values -31 to -14; if none gives the target, data[1178]
        // keeps -14.
        for (int i1179 = -31; i1179 < -13; i1179++) {
            data[1178] = (byte) i1179;
            if (sha1Prefix(data) == 1460013463) {
                break;
            }
        }
        for (int i1180 = -122; i1180 < -109; i1180++) {
            data[1179] = (byte) i1180;
            if (sha1Prefix(data) == -1667923693) {
                break;
            }
        }
        // Position 1180: tries the 22 values -30 to -9; if none gives the target, data[1180] keeps
        // -9.
        for (int i1181 = -30; i1181 < -8; i1181++) {
            data[1180] = (byte) i1181;
            if (sha1Prefix(data) == -426979584) {
                break;
            }
        }
        for (int i1182 = 1; i1182 < 26; i1182++) {
            data[1181] = (byte) i1182;
            if (sha1Prefix(data) == -765545533) {
                break;
            }
        }
        // Position 1182: tries only -52 and -51; if neither matches, data[1182] keeps -51.
        for (int i1183 = -52; i1183 < -50; i1183++) {
            data[1182] = (byte) i1183;
            if (sha1Prefix(data) == 848433409) {
                break;
            }
        }
        for (int i1184 = 6; i1184 < 28; i1184++) {
            data[1183] = (byte) i1184;
            if (sha1Prefix(data) == 1964787286) {
                break;
            }
        }
        // Position 1184: tries the 23 values -71 to -49. Its target, -814389656, is reused by the
        // next loop.
        for (int i1185 = -71; i1185 < -48; i1185++) {
            data[1184] = (byte) i1185;
            if (sha1Prefix(data) == -814389656) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, 0 here recreates the
        // array it hashed, and 0 lies in -7 to 13. So this loop stops at 0 at the latest, unless
        // -7 to -1 shares the prefix by chance.
        for (int i1186 = -7; i1186 < 14; i1186++) {
            data[1185] = (byte) i1186;
            if (sha1Prefix(data) == -814389656) {
                break;
            }
        }
        // Position 1186: tries the 12 values -40 to -29; if none gives the target, data[1186]
        // keeps -29.
        for (int i1187 = -40; i1187 < -28; i1187++) {
            data[1186] = (byte) i1187;
            if (sha1Prefix(data) == -1263984283) {
                break;
            }
        }
        for (int i1188 = 23; i1188 < 30; i1188++) {
            data[1187] = (byte) i1188;
            if (sha1Prefix(data) == 732247887) {
                break;
            }
        }
        // Position 1188: tries the 7 values -24 to -18; if none gives the target, data[1188] keeps
        // -18.
        for (int i1189 = -24; i1189 < -17; i1189++) {
            data[1188] = (byte) i1189;
            if (sha1Prefix(data) == -8630472) {
                break;
            }
        }
        for (int i1190 = 17; i1190 < 21; i1190++) {
            data[1189] = (byte) i1190;
            if (sha1Prefix(data) == -804703183) {
                break;
            }
        }
        // Position 1190: tries the 16 values 10 to 25; if none gives the target, data[1190] keeps
        // 25.
        for (int i1191 = 10; i1191 < 26; i1191++) {
            data[1190] = (byte) i1191;
            if (sha1Prefix(data) == 1127758262) {
                break;
            }
        }
        for (int i1192 = -125; i1192 < -107; i1192++) {
            data[1191] = (byte) i1192;
            if (sha1Prefix(data) == 645530024) {
                break;
            }
        }
        // Position 1192: tries the 17 values 81 to 97; if none gives the target, data[1192] keeps
        // 97.
        for (int i1193 = 81; i1193 < 98; i1193++) {
            data[1192] = (byte) i1193;
            if (sha1Prefix(data) == 1163086386) {
                break;
            }
        }
        for (int i1194 = -122; i1194 < -113; i1194++) {
            data[1193] = (byte) i1194;
            if (sha1Prefix(data) == -462239158) {
                break;
            }
        }
        // Position 1194: tries only the 4 values -127 to -124; if none gives the target,
        // data[1194] keeps -124.
        for (int i1195 = -127; i1195 < -123; i1195++) {
            data[1194] = (byte) i1195;
            if (sha1Prefix(data) == -1229384256) {
                break;
            }
        }
        for (int i1196 = 0; i1196 < 23; i1196++) {
            data[1195] = (byte) i1196;
            if (sha1Prefix(data) == -1843523256) {
                break;
            }
        }
        // Position 1196: tries the 14 values 9 to 22; if none gives the target, data[1196] keeps
        // 22.
        for (int i1197 = 9; i1197 < 23; i1197++) {
            data[1196] = (byte) i1197;
            if (sha1Prefix(data) == -1845112039) {
                break;
            }
        }
        for (int i1198 = -29; i1198 < -13; i1198++) {
            data[1197] = (byte) i1198;
            if (sha1Prefix(data) == -242952348) {
                break;
            }
        }
        // Position 1198: tries the 21 values -54 to -34; if none gives the target, data[1198]
        // keeps -34.
        for (int i1199 = -54; i1199 < -33; i1199++) {
            data[1198] = (byte) i1199;
            if (sha1Prefix(data) == 281745614) {
                break;
            }
        }
        for (int i1200 = -8; i1200 < 6; i1200++) {
            data[1199] = (byte) i1200;
            if (sha1Prefix(data) == 1596056746) {
                break;
            }
        }
        // Position 1200: tries the 17 values -47 to -31; if none gives the target, data[1200]
        // keeps -31.
        for (int i1201 = -47; i1201 < -30; i1201++) {
            data[1200] = (byte) i1201;
            if (sha1Prefix(data) == 551133134) {
                break;
            }
        }
        for (int i1202 = 91; i1202 < 112; i1202++) {
            data[1201] = (byte) i1202;
            if (sha1Prefix(data) == 894695307) {
                break;
            }
        }
        // Position 1202: tries the 27 values -87 to -61; if none gives the target, data[1202]
        // keeps -61.
        for (int i1203 = -87; i1203 < -60; i1203++) {
            data[1202] = (byte) i1203;
            if (sha1Prefix(data) == -1808610667) {
                break;
            }
        }
        // Position 1203: tries the 19 values -81 to -63. Its target, -2065196811, is reused by the
        // next loop.
        for (int i1204 = -81; i1204 < -62; i1204++) {
            data[1203] = (byte) i1204;
            if (sha1Prefix(data) == -2065196811) {
                break;
            }
        }
        // This target repeats the previous loop's. If that loop matched, 0 here recreates the
        // array it hashed, and 0 lies in -2 to 9. So this loop stops at 0 at the latest, unless -2
        // or -1 gives the same prefix by chance.
        for (int i1205 = -2; i1205 < 10; i1205++) {
            data[1204] = (byte) i1205;
            if (sha1Prefix(data) == -2065196811) {
                break;
            }
        }
        for (int i1206 = -66; i1206 < -45; i1206++) {
            data[1205] = (byte) i1206;
            if (sha1Prefix(data) == 891518666) {
                break;
            }
        }
        // Position 1206: tries the 13 values -128 to -116; if none gives the target, data[1206]
        // keeps -116.
        for (int i1207 = -128; i1207 < -115; i1207++) {
            data[1206] = (byte) i1207;
            if (sha1Prefix(data) == -1477515721) {
                break;
            }
        }
        for (int i1208 = -60; i1208 < -58; i1208++) {
            data[1207] = (byte) i1208;
            if (sha1Prefix(data) == 222498851) {
                break;
            }
        }
        // Position 1208: tries the 20 values 50 to 69; if none gives the target, data[1208] keeps
        // 69.
        for (int i1209 = 50; i1209 < 70; i1209++) {
            data[1208] = (byte) i1209;
            if (sha1Prefix(data) == -2105422758) {
                break;
            }
        }
        for (int i1210 = -23; i1210 < 3; i1210++) {
            data[1209] = (byte) i1210;
            if (sha1Prefix(data) == 655046583) {
                break;
            }
        }
        // Position 1210: tries the 17 values -115 to -99; if none gives the target, data[1210]
        // keeps -99.
        for (int i1211 = -115; i1211 < -98; i1211++) {
            data[1210] = (byte) i1211;
            if (sha1Prefix(data) == -149989117) {
                break;
            }
        }
        for (int i1212 = 54; i1212 < 69; i1212++) {
            data[1211] = (byte) i1212;
            if (sha1Prefix(data) == 956363532) {
                break;
            }
        }
        // Position 1212: tries the 15 values -128 to -114; if none gives the target, data[1212]
        // keeps -114.
        for (int i1213 = -128; i1213 < -113; i1213++) {
            data[1212] = (byte) i1213;
            if (sha1Prefix(data) == -642298377) {
                break;
            }
        }
        for (int i1214 = 15; i1214 < 29; i1214++) {
            data[1213] = (byte) i1214;
            if (sha1Prefix(data) == -678138899) {
                break;
            }
        }
        // Position 1214: tries the 24 values 70 to 93; if none gives the target, data[1214] keeps
        // 93.
        for (int i1215 = 70; i1215 < 94; i1215++) {
            data[1214] = (byte) i1215;
            if (sha1Prefix(data) == -2142791339) {
                break;
            }
        }
        for (int i1216 = -128; i1216 < -111; i1216++) {
            data[1215] = (byte) i1216;
            if (sha1Prefix(data) == 1777960444) {
                break;
            }
        }
        // Position 1216: tries the 5 values 22 to 26; if none gives the target, data[1216] keeps
        // 26.
        for (int i1217 = 22; i1217 < 27; i1217++) {
            data[1216] = (byte) i1217;
            if (sha1Prefix(data) == -1977054988) {
                break;
            }
        }
        for (int i1218 = 68; i1218 < 88; i1218++) {
            data[1217] = (byte) i1218;
            if (sha1Prefix(data) == 1841624178) {
                break;
            }
        }
        // Position 1218: tries the 26 values -86 to -61; if none gives the target, data[1218]
        // keeps -61.
        for (int i1219 = -86; i1219 < -60; i1219++) {
            data[1218] = (byte) i1219;
            if (sha1Prefix(data) == -897822969) {
                break;
            }
        }
        for (int i1220 = -1; i1220 < 3; i1220++) {
            data[1219] = (byte) i1220;
            if (sha1Prefix(data) == -548413933) {
                break;
            }
        }
        // Position 1220: tries only -84 and -83; if neither matches, data[1220] keeps -83.
        for (int i1221 = -84; i1221 < -82; i1221++) {
            data[1220] = (byte) i1221;
            if (sha1Prefix(data) == -1487670167) {
                break;
            }
        }
        for (int i1222 = 81; i1222 < 95; i1222++) {
            data[1221] = (byte) i1222;
            if (sha1Prefix(data) == 1160154942) {
                break;
            }
        }
        // Position 1222: tries the 6 values -113 to -108; if none gives the target, data[1222]
        // keeps -108.
        for (int i1223 = -113; i1223 < -107; i1223++) {
            data[1222] = (byte) i1223;
            if (sha1Prefix(data) == 1194309968) {
                break;
            }
        }
        for (int i1224 = -71; i1224 < -62; i1224++) {
            data[1223] = (byte) i1224;
            if (sha1Prefix(data) == -1085723845) {
                break;
            }
        }
        // Position 1224: tries the 18 values 106 to 123; if none gives the target, data[1224]
        // keeps 123.
        for (int i1225 = 106; i1225 < 124; i1225++) {
            data[1224] = (byte) i1225;
            if (sha1Prefix(data) == 745490132) {
                break;
            }
        }
        for (int i1226 = 98; i1226 < 104; i1226++) {
            data[1225] = (byte) i1226;
            if (sha1Prefix(data) == 1995933018) {
                break;
            }
        }
        // Position 1226: tries the 13 values -49 to -37; if none gives the target, data[1226]
        // keeps -37.
        for (int i1227 = -49; i1227 < -36; i1227++) {
            data[1226] = (byte) i1227;
            if (sha1Prefix(data) == 1248341529) {
                break;
            }
        }
        for (int i1228 = -11; i1228 < 5; i1228++) {
            data[1227] = (byte) i1228;
            if (sha1Prefix(data) == -245671203) {
                break;
            }
        }
        // Position 1228: tries the 7 values -128 to -122; if none gives the target, data[1228]
        // keeps -122.
        for (int i1229 = -128; i1229 < -121; i1229++) {
            data[1228] = (byte) i1229;
            if (sha1Prefix(data) == -447886656) {
                break;
            }
        }
        for (int i1230 = 13; i1230 < 18; i1230++) {
            data[1229] = (byte) i1230;
            if (sha1Prefix(data) == -851368150) {
                break;
            }
        }
        // Position 1230: tries the 12 values -68 to -57; if none gives the target, data[1230]
        // keeps -57.
        for (int i1231 = -68; i1231 < -56; i1231++) {
            data[1230] = (byte) i1231;
            if (sha1Prefix(data) == 2094433376) {
                break;
            }
        }
        for (int i1232 = -120; i1232 < -103; i1232++) {
            data[1231] = (byte) i1232;
            if (sha1Prefix(data) == -98100073) {
                break;
            }
        }
        // Position 1232: tries the 12 values 42 to 53; if none gives the target, data[1232] keeps
        // 53.
        for (int i1233 = 42; i1233 < 54; i1233++) {
            data[1232] = (byte) i1233;
            if (sha1Prefix(data) == 327966987) {
                break;
            }
        }
        for (int i1234 = 95; i1234 < 110; i1234++) {
            data[1233] = (byte) i1234;
            if (sha1Prefix(data) == 1175059387) {
                break;
            }
        }
        // Position 1234: tries the 11 values -14 to -4; if none gives the target, data[1234] keeps
        // -4.
        for (int i1235 = -14; i1235 < -3; i1235++) {
            data[1234] = (byte) i1235;
            if (sha1Prefix(data) == 668023266) {
                break;
            }
        }
        for (int i1236 = 92; i1236 < 103; i1236++) {
            data[1235] = (byte) i1236;
            if (sha1Prefix(data) == 1560827210) {
                break;
            }
        }
        // Position 1236: tries the 12 values 54 to 65; if none gives the target, data[1236] keeps
        // 65.
        for (int i1237 = 54; i1237 < 66; i1237++) {
            data[1236] = (byte) i1237;
            if (sha1Prefix(data) == 289972582) {
                break;
            }
        }
        for (int i1238 = 60; i1238 < 84; i1238++) {
            data[1237] = (byte) i1238;
            if (sha1Prefix(data) == 1642340222) {
                break;
            }
        }
        // Position 1238: tries the 13 values -10 to 2; if none gives the target, data[1238] keeps
        // 2.
        for (int i1239 = -10; i1239 < 3; i1239++) {
            data[1238] = (byte) i1239;
            if (sha1Prefix(data) == -2061207624) {
                break;
            }
        }
        for (int i1240 = 113; i1240 < 118; i1240++) {
            data[1239] = (byte) i1240;
            if (sha1Prefix(data) == 822122531) {
                break;
            }
        }
        // Position 1240: tries the 18 values 67 to 84; if none gives the target, data[1240] keeps
        // 84.
        for (int i1241 = 67; i1241 < 85; i1241++) {
            data[1240] = (byte) i1241;
            if (sha1Prefix(data) == 1371007517) {
                break;
            }
        }
        for (int i1242 = 87; i1242 < 91; i1242++) {
            data[1241] = (byte) i1242;
            if (sha1Prefix(data) == 1427519237) {
                break;
            }
        }
        // Position 1242: tries the 16 values -84 to -69; if none gives the target, data[1242]
        // keeps -69.
        for (int i1243 = -84; i1243 < -68; i1243++) {
            data[1242] = (byte) i1243;
            if (sha1Prefix(data) == 1975035096) {
                break;
            }
        }
        for (int i1244 = 13; i1244 < 31; i1244++) {
            data[1243] = (byte) i1244;
            if (sha1Prefix(data) == 2080819045) {
                break;
            }
        }
        // Position 1244: tries only the 3 values 5 to 7; if none gives the target, data[1244]
        // keeps 7.
        for (int i1245 = 5; i1245 < 8; i1245++) {
            data[1244] = (byte) i1245;
            if (sha1Prefix(data) == 368900477) {
                break;
            }
        }
        for (int i1246 = -66; i1246 < -50; i1246++) {
            data[1245] = (byte) i1246;
            if (sha1Prefix(data) == -1338437181) {
                break;
            }
        }
        // Position 1246: tries the 11 values 64 to 74; if none gives the target, data[1246] keeps
        // 74.
        for (int i1247 = 64; i1247 < 75; i1247++) {
            data[1246] = (byte) i1247;
            if (sha1Prefix(data) == -4656792) {
                break;
            }
        }
        for (int i1248 = -12; i1248 < 11; i1248++) {
            data[1247] = (byte) i1248;
            if (sha1Prefix(data) == -1569522132) {
                break;
            }
        }
        // Position 1248: tries the 19 values -26 to -8; if none gives the target, data[1248] keeps
        // -8.
        for (int i1249 = -26; i1249 < -7; i1249++) {
            data[1248] = (byte) i1249;
            if (sha1Prefix(data) == -927422116) {
                break;
            }
        }
        for (int i1250 = 78; i1250 < 98; i1250++) {
            data[1249] = (byte) i1250;
            if (sha1Prefix(data) == -612746401) {
                break;
            }
        }
        // Position 1250: tries the 23 values -88 to -66; if none gives the target, data[1250]
        // keeps -66.
        for (int i1251 = -88; i1251 < -65; i1251++) {
            data[1250] = (byte) i1251;
            if (sha1Prefix(data) == -50478827) {
                break;
            }
        }
        for (int i1252 = -110; i1252 < -96; i1252++) {
            data[1251] = (byte) i1252;
            if (sha1Prefix(data) == 726935984) {
                break;
            }
        }
        // Position 1252: tries the 7 values -73 to -67; if none gives the target, data[1252] keeps
        // -67.
        for (int i1253 = -73; i1253 < -66; i1253++) {
            data[1252] = (byte) i1253;
            if (sha1Prefix(data) == 554621704) {
                break;
            }
        }
        for (int i1254 = 75; i1254 < 88; i1254++) {
            data[1253] = (byte) i1254;
            if (sha1Prefix(data) == 2055477228) {
                break;
            }
        }
        // Position 1254: tries the 11 values -113 to -103; if none gives the target, data[1254]
        // keeps -103.
        for (int i1255 = -113; i1255 < -102; i1255++) {
            data[1254] = (byte) i1255;
            if (sha1Prefix(data) == -12733521) {
                break;
            }
        }
        for (int i1256 = 47; i1256 < 59; i1256++) {
            data[1255] = (byte) i1256;
            if (sha1Prefix(data) == 711355480) {
                break;
            }
        }
        // Position 1256: tries the 11 values -35 to -25; if none gives the target, data[1256]
        // keeps -25.
        for (int i1257 = -35; i1257 < -24; i1257++) {
            data[1256] = (byte) i1257;
            if (sha1Prefix(data) == -459633282) {
                break;
            }
        }
        for (int i1258 = -110; i1258 < -96; i1258++) {
            data[1257] = (byte) i1258;
            if (sha1Prefix(data) == -1975767983) {
                break;
            }
        }
        // Position 1258: tries the 17 values -21 to -5; if none gives the target, data[1258] keeps
        // -5.
        for (int i1259 = -21; i1259 < -4; i1259++) {
            data[1258] = (byte) i1259;
            if (sha1Prefix(data) == -1327147041) {
                break;
            }
        }
        for (int i1260 = -28; i1260 < -10; i1260++) {
            data[1259] = (byte) i1260;
            if (sha1Prefix(data) == 1501232646) {
                break;
            }
        }
        // Position 1260: tries the 19 values -112 to -94; if none gives the target, data[1260]
        // keeps -94.
        for (int i1261 = -112; i1261 < -93; i1261++) {
            data[1260] = (byte) i1261;
            if (sha1Prefix(data) == 369207077) {
                break;
            }
        }
        for (int i1262 = 4; i1262 < 23; i1262++) {
            data[1261] = (byte) i1262;
            if (sha1Prefix(data) == -1526102635) {
                break;
            }
        }
        // Position 1262: tries the 6 values -36 to -31; if none gives the target, data[1262] keeps
        // -31.
        for (int i1263 = -36; i1263 < -30; i1263++) {
            data[1262] = (byte) i1263;
            if (sha1Prefix(data) == -2079077510) {
                break;
            }
        }
        for (int i1264 = -113; i1264 < -91; i1264++) {
            data[1263] = (byte) i1264;
            if (sha1Prefix(data) == -1396460537) {
                break;
            }
        }
        // Position 1264: tries the 26 values -49 to -24; if none gives the target, data[1264]
        // keeps -24.
        for (int i1265 = -49; i1265 < -23; i1265++) {
            data[1264] = (byte) i1265;
            if (sha1Prefix(data) == -119760509) {
                break;
            }
        }
        for (int i1266 = -128; i1266 < -111; i1266++) {
            data[1265] = (byte) i1266;
            if (sha1Prefix(data) == -512352217) {
                break;
            }
        }
        // Position 1266: tries the 13 values 39 to 51; if none gives the target, data[1266] keeps
        // 51.
        for (int i1267 = 39; i1267 < 52; i1267++) {
            data[1266] = (byte) i1267;
            if (sha1Prefix(data) == 1366399810) {
                break;
            }
        }
        for (int i1268 = -77; i1268 < -51; i1268++) {
            data[1267] = (byte) i1268;
            if (sha1Prefix(data) == -688754058) {
                break;
            }
        }
        // Position 1268: tries the 18 values 103 to 120; if none gives the target, data[1268]
        // keeps 120.
        for (int i1269 = 103; i1269 < 121; i1269++) {
            data[1268] = (byte) i1269;
            if (sha1Prefix(data) == 244274093) {
                break;
            }
        }
        for (int i1270 = -69; i1270 < -46; i1270++) {
            data[1269] = (byte) i1270;
            if (sha1Prefix(data) == 2120288816) {
                break;
            }
        }
        // Position 1270: tries the 9 values -103 to -95; if none gives the target, data[1270]
        // keeps -95.
        for (int i1271 = -103; i1271 < -94; i1271++) {
            data[1270] = (byte) i1271;
            if (sha1Prefix(data) == -994781402) {
                break;
            }
        }
        for (int i1272 = 55; i1272 < 80; i1272++) {
            data[1271] = (byte) i1272;
            if (sha1Prefix(data) == 378528352) {
                break;
            }
        }
        // Position 1272: tries the 14 values 6 to 19; if none gives the target, data[1272] keeps
        // 19.
        for (int i1273 = 6; i1273 < 20; i1273++) {
            data[1272] = (byte) i1273;
            if (sha1Prefix(data) == -73494121) {
                break;
            }
        }
        for (int i1274 = -116; i1274 < -104; i1274++) {
            data[1273] = (byte) i1274;
            if (sha1Prefix(data) == 1638301897) {
                break;
            }
        }
        // Position 1274: tries the 20 values -94 to -75; if none gives the target, data[1274]
        // keeps -75.
        for (int i1275 = -94; i1275 < -74; i1275++) {
            data[1274] = (byte) i1275;
            if (sha1Prefix(data) == -1325143874) {
                break;
            }
        }
        for (int i1276 = 46; i1276 < 69; i1276++) {
            data[1275] = (byte) i1276;
            if (sha1Prefix(data) == 1232355018) {
                break;
            }
        }
        // Position 1276: tries the 20 values 85 to 104; if none gives the target, data[1276] keeps
        // 104.
        for (int i1277 = 85; i1277 < 105; i1277++) {
            data[1276] = (byte) i1277;
            if (sha1Prefix(data) == 149827158) {
                break;
            }
        }
        for (int i1278 = -51; i1278 < -39; i1278++) {
            data[1277] = (byte) i1278;
            if (sha1Prefix(data) == -1114294233) {
                break;
            }
        }
        // Position 1278: tries the 26 values 34 to 59; if none gives the target, data[1278] keeps
        // 59.
        for (int i1279 = 34; i1279 < 60; i1279++) {
            data[1278] = (byte) i1279;
            if (sha1Prefix(data) == 1584694772) {
                break;
            }
        }
        for (int i1280 = -74; i1280 < -53; i1280++) {
            data[1279] = (byte) i1280;
            if (sha1Prefix(data) == 318251646) {
                break;
            }
        }
        // Position 1280: tries the 5 values 57 to 61; if none gives the target, data[1280] keeps
        // 61.
        for (int i1281 = 57; i1281 < 62; i1281++) {
            data[1280] = (byte) i1281;
            if (sha1Prefix(data) == 1642361698) {
                break;
            }
        }
        for (int i1282 = 1; i1282 < 13; i1282++) {
            data[1281] = (byte) i1282;
            if (sha1Prefix(data) == 1082705548) {
                break;
            }
        }
        // Position 1282: tries the 9 values -9 to -1; if none gives the target, data[1282] keeps
        // -1.
        for (int i1283 = -9; i1283 < 0; i1283++) {
            data[1282] = (byte) i1283;
            if (sha1Prefix(data) == 463330846) {
                break;
            }
        }
        for (int i1284 = 109; i1284 < 127; i1284++) {
            data[1283] = (byte) i1284;
            if (sha1Prefix(data) == -2014058489) {
                break;
            }
        }
        // Position 1284: tries the 14 values 105 to 118; if none gives the target, data[1284]
        // keeps 118.
        for (int i1285 = 105; i1285 < 119; i1285++) {
            data[1284] = (byte) i1285;
            if (sha1Prefix(data) == -1020389265) {
                break;
            }
        }
        for (int i1286 = -127; i1286 < -117; i1286++) {
            data[1285] = (byte) i1286;
            if (sha1Prefix(data) == -145809373) {
                break;
            }
        }
        // Position 1286: tries the 14 values -55 to -42; if none gives the target, data[1286]
        // keeps -42.
        for (int i1287 = -55; i1287 < -41; i1287++) {
            data[1286] = (byte) i1287;
            if (sha1Prefix(data) == 2064874031) {
                break;
            }
        }
        for (int i1288 = 113; i1288 < 124; i1288++) {
            data[1287] = (byte) i1288;
            if (sha1Prefix(data) == 95025774) {
                break;
            }
        }
        // Position 1288: tries the 20 values -114 to -95; if none gives the target, data[1288]
        // keeps -95.
        for (int i1289 = -114; i1289 < -94; i1289++) {
            data[1288] = (byte) i1289;
            if (sha1Prefix(data) == -12185336) {
                break;
            }
        }
        for (int i1290 = 57; i1290 < 76; i1290++) {
            data[1289] = (byte) i1290;
            if (sha1Prefix(data) == -631760056) {
                break;
            }
        }
        // Position 1290: tries the 19 values -110 to -92; if none gives the target, data[1290]
        // keeps -92.
        for (int i1291 = -110; i1291 < -91; i1291++) {
            data[1290] = (byte) i1291;
            if (sha1Prefix(data) == 1143727069) {
                break;
            }
        }
        for (int i1292 = -16; i1292 < 13; i1292++) {
            data[1291] = (byte) i1292;
            if (sha1Prefix(data) == -10713915) {
                break;
            }
        }
        // Position 1292: tries the 10 values 44 to 53; if none gives the target, data[1292] keeps
        // 53.
        for (int i1293 = 44; i1293 < 54; i1293++) {
            data[1292] = (byte) i1293;
            if (sha1Prefix(data) == 289743244) {
                break;
            }
        }
        for (int i1294 = -117; i1294 < -100; i1294++) {
            data[1293] = (byte) i1294;
            if (sha1Prefix(data) == 100221933) {
                break;
            }
        }
        // Position 1294: tries the 9 values -83 to -75; if none gives the target, data[1294] keeps
        // -75.
        for (int i1295 = -83; i1295 < -74; i1295++) {
            data[1294] = (byte) i1295;
            if (sha1Prefix(data) == 1433210220) {
                break;
            }
        }
        for (int i1296 = -54; i1296 < -33; i1296++) {
            data[1295] = (byte) i1296;
            if (sha1Prefix(data) == 750862679) {
                break;
            }
        }
        // Position 1296: tries the 14 values 49 to 62; if none gives the target, data[1296] keeps
        // 62.
        for (int i1297 = 49; i1297 < 63; i1297++) {
            data[1296] = (byte) i1297;
            if (sha1Prefix(data) == -1695010205) {
                break;
            }
        }
        for (int i1298 = 15; i1298 < 22; i1298++) {
            data[1297] = (byte) i1298;
            if (sha1Prefix(data) == -1744089206) {
                break;
            }
        }
        // Position 1298: tries the 21 values -90 to -70; if none gives the target, data[1298]
        // keeps -70.
        for (int i1299 = -90; i1299 < -69; i1299++) {
            data[1298] = (byte) i1299;
            if (sha1Prefix(data) == 408576965) {
                break;
            }
        }
        for (int i1300 = -64; i1300 < -54; i1300++) {
            data[1299] = (byte) i1300;
            if (sha1Prefix(data) == 1314812959) {
                break;
            }
        }
        // Position 1300: tries the 16 values 65 to 80; if none gives the target, data[1300] keeps
        // 80.
        for (int i1301 = 65; i1301 < 81; i1301++) {
            data[1300] = (byte) i1301;
            if (sha1Prefix(data) == 1073630792) {
                break;
            }
        }
        for (int i1302 = -20; i1302 < 8; i1302++) {
            data[1301] = (byte) i1302;
            if (sha1Prefix(data) == -483948664) {
                break;
            }
        }
        // Position 1302: tries the 22 values -46 to -25; if none gives the target, data[1302]
        // keeps -25.
        for (int i1303 = -46; i1303 < -24; i1303++) {
            data[1302] = (byte) i1303;
            if (sha1Prefix(data) == -1548552290) {
                break;
            }
        }
        for (int i1304 = -99; i1304 < -89; i1304++) {
            data[1303] = (byte) i1304;
            if (sha1Prefix(data) == 534015825) {
                break;
            }
        }
        // Position 1304: tries the 9 values -68 to -60; if none gives the target, data[1304] keeps
        // -60.
        for (int i1305 = -68; i1305 < -59; i1305++) {
            data[1304] = (byte) i1305;
            if (sha1Prefix(data) == -1915154145) {
                break;
            }
        }
        // The range -63 to -63 holds one value, so data[1305] is -63 on either exit. The single
        // hash test decides only whether the loop ends by break or by its condition.
        for (int i1306 = -63; i1306 < -62; i1306++) {
            data[1305] = (byte) i1306;
            if (sha1Prefix(data) == -318083808) {
                break;
            }
        }
        // Position 1306: tries the 27 values 89 to 115; if none gives the target, data[1306] keeps
        // 115.
        for (int i1307 = 89; i1307 < 116; i1307++) {
            data[1306] = (byte) i1307;
            if (sha1Prefix(data) == -1689025298) {
                break;
            }
        }
        // Position 1307, the last index: tries the 23 values 63 to 85; if none gives the target,
        // data[1307] keeps 85. No zero tail remains after this byte, so the hash here covers only
        // chosen values.
        for (int i1308 = 63; i1308 < 86; i1308++) {
            data[1307] = (byte) i1308;
            if (sha1Prefix(data) == 918112046) {
                break;
            }
        }
        // Returns the array filled above. It was allocated in this call, so each caller gets its
        // own array, and each call repeats every one of the 1308 searches.
        return data;
    }
}
