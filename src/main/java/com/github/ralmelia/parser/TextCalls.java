package com.github.ralmelia.parser;

/**
 * Forwards short-array decoding to ObjectCasts with the arguments unchanged.
 */
public class TextCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }
}
