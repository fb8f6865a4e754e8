/*
 * Static pass-throughs to the string decoders in the parser package, plus a value derived from
 * FlowToggle's seed.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.FlowToggle;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.ReflectHelpers;

public class ObjectHelper {
    public static int flagMask = 361;

    public static int gate() {
        // FlowToggle.seed is read at call time, so a change to it changes the result.
        return 0x3d1 ^ FlowToggle.seed;
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String convert(String text) {
        // Makes the same call as decodeString, so the two are interchangeable.
        return ReflectHelpers.unscramble(text);
    }

    public static String decodeString(String text) {
        return ReflectHelpers.unscramble(text);
    }
}
