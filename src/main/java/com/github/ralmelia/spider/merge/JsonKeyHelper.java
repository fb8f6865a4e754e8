/*
 * Static helpers for reading JSON ints and keys, WebView pausing, list shuffling, setting a result
 * URL and locating the host proxy, plus a seed-based value and decoder pass-throughs.
 */
package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.parser.FlowMarker;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.Proxy;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonKeyHelper {
    public static int seed = 913;

    public static int checkFlag() {
        return 0x3a8 ^ FlowMarker.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static int getInt(JSONObject json, String key) throws JSONException {
        // Numeric strings coerce, so "12" reads as 12; a missing or non-numeric value throws
        // JSONException.
        return json.getInt(key);
    }

    public static Iterator<String> keys(JSONObject json) {
        return json.keys();
    }

    public static void onPause(WebView view) {
        view.onPause();
    }

    /**
     * Finds the host's local server, so that the proxy URLs carry its port.
     */
    public static void prepare() {
        Proxy.getUrl();
    }

    public static void reorder(List list) {
        // Shuffles in place with a default random source; an unmodifiable list of two or more
        // elements throws UnsupportedOperationException.
        Collections.shuffle(list);
    }

    public static void setUrl(Joiner result, String url) {
        // Joiner.toJson writes this under "url".
        result.setUrl(url);
    }
}
