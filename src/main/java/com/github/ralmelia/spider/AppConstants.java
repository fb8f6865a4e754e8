/*
 * Holds a mutable seed and derives two values from the SpiderFlags and SpiderConstants seeds. It
 * offers null-aware text and equality checks, and one handler that answers null.
 */
package com.github.ralmelia.spider;

import android.text.TextUtils;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.SpiderConstants;

import java.util.Map;
import java.util.Objects;

public class AppConstants {
    public static int seed = -419;

    public static int constantsState() {
        return 0x1b6 ^ SpiderFlags.seed;
    }

    public static int gate() {
        return 0x2d4 ^ SpiderConstants.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handleEmpty() {
        return null;
    }

    public static boolean isBlank(String text) {
        // True for null or zero-length text, while a string of only spaces counts as not blank.
        return TextUtils.isEmpty(text);
    }

    public static boolean isEqual(Object first, Object second) {
        // Null-aware: two nulls are equal and one null is not; otherwise the result is
        // first.equals(second).
        return Objects.equals(first, second);
    }

    public static boolean isMatch(String text, String field) {
        // The same test as isEqual, typed for strings and case-sensitive.
        return Objects.equals(text, field);
    }
}
