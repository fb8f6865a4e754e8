/*
 * Static forwarders for short-code decoding through ObjectCasts, literal string replacement, and
 * turning DOM storage on or off in WebView settings.
 */
package com.github.ralmelia.spider.merge;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ObjectCasts;

public class ReplaceCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Literal replacement of every occurrence.
     */
    public static String replace(String s, String target, String replacement) {
        // The target is matched as plain text, not as a regex: "a.b.c" with "." replaced by "/"
        // gives "a/b/c".
        return s.replace(target, replacement);
    }

    public static void setDomStorageEnabled(WebSettings settings, boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }
}
