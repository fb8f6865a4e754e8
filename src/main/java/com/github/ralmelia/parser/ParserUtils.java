package com.github.ralmelia.parser;

/**
 * Holds a mutable seed with a getter and routes decoding: short arrays go to ObjectCasts and
 * strings go to ReflectHelpers.unscramble.
 */
public class ParserUtils {
    public static int seed = -457;

    public static int seed() {
        return seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Overload chosen by parameter type: a single String argument takes this path instead of the
     * short-array one.
     */
    public static String decode(String text) {
        return ReflectHelpers.unscramble(text);
    }
}
