/*
 * Static helpers: two values XOR-ed from other classes' fields, Integer boxing, JSON object
 * access, WebView timer and cache calls, raw map merging and the ListItem content setter.
 */
package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.parser.JsonValueExtractor;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.ShortDecoder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Invoker {
    public static int seed = 604;

    public static int flag() {
        return 0x2a3 ^ ShortDecoder.seed;
    }

    public static int getValue() {
        return 0x17e ^ JsonValueExtractor.mask;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Integer box(int value) {
        // Autoboxing goes through Integer.valueOf, which reuses cached instances for -128 to 127.
        return value;
    }

    public static void destroyDrawingCache(WebView view) {
        view.destroyDrawingCache();
    }

    public static JSONObject getObject(JSONObject json, String key) throws JSONException {
        // Throws JSONException when key is absent or its value is not a JSON object.
        return json.getJSONObject(key);
    }

    public static Integer getStatus(int status) {
        return status;
    }

    public static void pauseTimers(WebView view) {
        // Like resumeTimers, this acts on every WebView in the process, not only view.
        view.pauseTimers();
    }

    public static void putAll(Map target, Map source) {
        // Entries from source replace any same-key entries already in target.
        target.putAll(source);
    }

    public static void setField(ListItem item, String content) {
        // ListItem.toJson writes this as vod_content.
        item.setVodContent(content);
    }
}
