package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.Timer;
import com.github.ralmelia.spider.merge.Checker;

/**
 * Holds a mutable seed that Timer reads, derives values from the Checker and Timer seeds, and
 * forwards segment decoding to ObjectCasts.
 */
public class FileHelper {
    public static int seed = -349;

    public static int flag() {
        return 0x2a9 ^ Checker.seed;
    }

    public static int gate() {
        return 0x16e ^ Timer.seed;
    }

    public static String decodeSegment(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }
}
