/*
 * Null-safe string checks over Android TextUtils, plus a pass-through to the short-array decoder.
 */
package com.github.ralmelia.spider;

import android.text.TextUtils;

import com.github.ralmelia.parser.ObjectCasts;

public class StringHelper {

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static boolean isEmpty(String text) {
        // True for null or "", false for " ".
        return TextUtils.isEmpty(text);
    }

    public static boolean isEqual(String first, String second) {
        // Two nulls count as equal; null against any string does not.
        return TextUtils.equals(first, second);
    }
}
