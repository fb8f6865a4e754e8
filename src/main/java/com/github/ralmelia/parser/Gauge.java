/*
 * Gathers static pass-throughs used while building results: ints derived by XOR from other
 * classes' seeds, short-array decoding through ObjectCasts, JSON array reads, text joins, size
 * queries and setters on Joiner and ListItem. Each method makes one call, and the only state is
 * the public seed field, which ArrayHelper and JsonUtils read.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.ArrayHelper;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ListItem;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gauge {
    public static int seed = 538;

    /**
     * Each of these three methods reads the other class's public seed at call time, so reassigning
     * that field changes the result.
     */
    public static int flag() {
        return 0x2e3 ^ FlowBeacon.seed;
    }

    public static int gate() {
        return 0x17a ^ ArrayHelper.seed;
    }

    public static int readCount() {
        return 0x3d5 ^ FlowSignal.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) throws JSONException {
        // Throws JSONException when the key is missing or its value is not an array.
        return json.getJSONArray(key);
    }

    public static String join(String separator, Iterable parts) {
        // Calls toString on each element and puts the separator only between elements, so an empty
        // iterable gives an empty string.
        return android.text.TextUtils.join(separator, parts);
    }

    public static int listSize(List list) {
        return list.size();
    }

    public static int mapSize(Map map) {
        return map.size();
    }

    public static void setPage(Joiner result, int page, int pagecount, int limit, int total) {
        // Forwards the four numbers to Joiner.setPage in the order they arrive, with no checks on
        // range or order.
        result.setPage(page, pagecount, limit, total);
    }

    public static void setPlayFrom(ListItem item, String playFrom) {
        item.setVodPlayFrom(playFrom);
    }

    public static int size(List list) {
        // Gives the same result as listSize.
        return list.size();
    }
}
