package com.github.ralmelia.parser;

import java.util.Map;

/**
 * Forwards short-array decoding and does a map lookup that returns null when the key is absent.
 */
public class MapAccess {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Object get(Map<?, ?> map, Object key) {
        return map.get(key);
    }
}
