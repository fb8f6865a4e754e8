/*
 * Static values built by XOR-ing a fixed constant with another class's public seed, plus
 * pass-throughs for decoding and map size.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.FlowGate;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.StringCipher;
import com.github.ralmelia.spider.merge.JsonKeyHelper;

import java.util.Map;

public class MapHelper {
    public static int seed = 467;

    public static int gate() {
        return 0x35a ^ FlowGate.seed;
    }

    public static int getSeed() {
        return 0x1d8 ^ StringCipher.seed;
    }

    public static int mapState() {
        // JsonKeyHelper.seed is read on each call: with its initial 913, 0x27c (636) ^ 913 gives
        // 493.
        return 0x27c ^ JsonKeyHelper.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static int size(Map map) {
        return map.size();
    }
}
