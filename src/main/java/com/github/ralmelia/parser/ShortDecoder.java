package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Joiner;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ShortDecoder {
    public static int seed = 695;

    public static int gate() {
        return 0x1f9 ^ ObfuscatedHelpers.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeUnicodeCodePoints(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void setList(Joiner result, List list) {
        // Passes the caller's raw list to the Joiner as given, with no element type check.
        result.setList(list);
    }

    public static Collection values(Map map) {
        // The returned collection is a live view backed by the map.
        return map.values();
    }
}
