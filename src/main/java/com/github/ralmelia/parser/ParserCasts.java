package com.github.ralmelia.parser;

import java.util.Map;

public class ParserCasts {

    /**
     * Passes all four arguments on unchanged.
     */
    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handleProxy(Map<String, String> params) {
        return null;
    }
}
