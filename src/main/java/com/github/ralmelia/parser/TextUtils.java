package com.github.ralmelia.parser;

import java.util.Map;

/**
 * Forwards short-array decoding to ObjectCasts and writes one entry into a raw-typed map.
 */
public class TextUtils {

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Object put(Map map, Object key, Object value) {
        // Returns the value that was stored under key before, or null if there was none.
        return map.put(key, value);
    }
}
