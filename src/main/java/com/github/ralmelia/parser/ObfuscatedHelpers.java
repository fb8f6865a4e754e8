package com.github.ralmelia.parser;

import com.github.ralmelia.spider.SpiderFlags;
import com.github.ralmelia.spider.merge.CollectionHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Holds a mutable seed with a getter, three ints derived by XOR from the FlowPivot,
 * CollectionHelper and SpiderFlags seeds, a fixed-size list view of an array, and text
 * unscrambling through ReflectHelpers.
 */
public class ObfuscatedHelpers {
    public static int seed = 314;

    public static int flag() {
        return 0x26d ^ FlowPivot.seed;
    }

    public static int gate() {
        return 0x13f ^ CollectionHelper.seed;
    }

    public static int getFlag() {
        return 0x2a2 ^ SpiderFlags.seed;
    }

    public static int seed() {
        return seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static List asList(Object[] values) {
        // The list is backed by the array: set writes through to the array, while add or remove
        // throw UnsupportedOperationException.
        return Arrays.asList(values);
    }

    public static String convert(String text) {
        return ReflectHelpers.unscramble(text);
    }
}
