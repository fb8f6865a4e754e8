/*
 * Static forwarders for short-code decoding, a constant empty string, emptiness checks, one-entry
 * maps built by CollectionHelper, a WebView window setting, and serializing a Joiner to JSON text.
 */
package com.github.ralmelia.spider.merge;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.github.ralmelia.parser.ObjectCasts;

import java.util.HashMap;

public class StringCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String empty() {
        return "";
    }

    public static boolean isEmpty(String s) {
        // TextUtils.isEmpty is true for both null and "", so callers need no separate null check.
        return TextUtils.isEmpty(s);
    }

    public static HashMap<String, String> mapOf(String key, String value) {
        return CollectionHelper.mapOf(key, value);
    }

    public static void setJavaScriptCanOpenWindowsAutomatically(WebSettings settings, boolean enabled) {
        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public static String toJson(Joiner result) {
        return result.toJson();
    }
}
