/*
 * Thin static wrappers for a raw map lookup, a prefix test and a non-null check, plus short-array
 * decoding forwarded to ObjectCasts.
 */
package com.github.ralmelia.parser;

import java.util.Map;
import java.util.Objects;

public class CollectionHelper {

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Object getValue(Map map, Object key) {
        return map.get(key);
    }

    public static boolean matchesText(String text, String prefix) {
        // A null text or prefix throws NullPointerException, and an empty prefix matches every
        // text.
        return text.startsWith(prefix);
    }

    /**
     * A null value throws NullPointerException before it is switched on.
     */
    public static void validate(Object value) {
        Objects.requireNonNull(value);
    }
}
