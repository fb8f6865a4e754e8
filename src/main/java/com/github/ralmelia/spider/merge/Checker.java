/*
 * Three static values, each a fixed constant XOR-ed with another class's public seed at call time,
 * plus decoder and iterator pass-throughs.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.FlowTrigger;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.AppConstants;
import com.github.ralmelia.spider.FileHelper;

import java.util.Iterator;

public class Checker {
    /**
     * Public and non-final, so any class may change it at run time.
     */
    public static int seed = -689;

    public static int checkerState() {
        return 0x1e4 ^ AppConstants.seed;
    }

    public static int flag() {
        return 0x3b7 ^ FileHelper.seed;
    }

    public static int gate() {
        return 0x26a ^ FlowTrigger.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        // Makes the same call as decode; the two are interchangeable.
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }
}
