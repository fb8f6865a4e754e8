package com.github.ralmelia.parser;

import android.webkit.WebSettings;

import java.util.regex.Matcher;

/**
 * Wrappers for advancing a regex matcher and setting WebView wide-viewport mode, plus short-array
 * decoding.
 */
public class MatcherCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static boolean find(Matcher matcher) {
        // Each call resumes after the previous match, so a loop on find walks every match in
        // order.
        return matcher.find();
    }

    public static void setUseWideViewPort(WebSettings settings, boolean use) {
        settings.setUseWideViewPort(use);
    }
}
