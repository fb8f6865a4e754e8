package com.github.ralmelia.parser;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Map;

/**
 * Gives the process's standard output stream and a live view of a map's values.
 */
public class OutputCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static PrintStream out() {
        return System.out;
    }

    public static Collection<?> values(Map<?, ?> map) {
        // The view reflects later changes to the map, and removing from it removes the matching
        // entries.
        return map.values();
    }
}
