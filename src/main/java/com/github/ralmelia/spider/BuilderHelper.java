package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ObjectCasts;

/**
 * Forwards short-array decoding to ObjectCasts under two names and wraps creating a StringBuilder
 * and turning it into text.
 */
public class BuilderHelper {

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        // The builder starts with text as its content, and a null text throws
        // NullPointerException.
        return new StringBuilder(text);
    }
}
