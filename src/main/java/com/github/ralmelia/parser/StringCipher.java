package com.github.ralmelia.parser;

import com.github.ralmelia.spider.ObjectHelper;

/**
 * Holds a mutable seed that FlowBeacon reads and derives one value from ObjectHelper.flagMask. It
 * forwards decoding to ObjectCasts for short arrays and to ReflectHelpers for strings.
 */
public class StringCipher {
    public static int seed = 846;

    public static int gate() {
        return 0x2a6 ^ ObjectHelper.flagMask;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String unscramble(String text) {
        return ReflectHelpers.unscramble(text);
    }
}
