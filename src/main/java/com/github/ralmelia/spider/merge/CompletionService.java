/*
 * Static helpers: four values XOR-ed from other classes' seeds, a mutable seed that seed() reads
 * back, two decoder pass-throughs and a literal string replace.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.FlowBeacon;
import com.github.ralmelia.parser.FlowLatch;
import com.github.ralmelia.parser.JsonUtils;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.ArrayHelper;

import java.util.Map;

public class CompletionService {
    /**
     * Public and non-final; seed() returns whatever value it holds at the time of the call.
     */
    public static int completionSeed = 452;

    public static int checkFlag() {
        return 0x15b ^ FlowBeacon.seed;
    }

    public static int completionState() {
        return 0x2c8 ^ ArrayHelper.seed;
    }

    public static int flag() {
        return 0x3f4 ^ FlowLatch.seed;
    }

    public static int gate() {
        return 0x1a7 ^ JsonUtils.seed;
    }

    public static int seed() {
        return completionSeed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handleMap(Map<String, String> params) {
        return null;
    }

    public static String replace(String text, String target, String replacement) {
        // Replaces every literal occurrence, not a regex: "a.b.c" with "." and "/" gives "a/b/c";
        // an empty target puts replacement between every character.
        return text.replace(target, replacement);
    }
}
