package com.github.ralmelia.spider;

import android.text.TextUtils;

/**
 * Null-aware string equality and emptiness checks from Android's TextUtils.
 */
public class EqualsCalls {
    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
