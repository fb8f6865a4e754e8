package com.github.ralmelia.parser;

public class TextHelper {

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handlePair(String url, String value) {
        return null;
    }

    /**
     * regex is a pattern, so a literal dot or pipe needs escaping; trailing empty strings are
     * dropped.
     */
    public static String[] split(String text, String regex) {
        return text.split(regex);
    }
}
