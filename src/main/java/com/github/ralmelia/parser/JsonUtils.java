package com.github.ralmelia.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a mutable seed, which JsonValueExtractor reads, and offers ints derived by XOR,
 * short-array decoding, string building and org.json object reads; getJSONObject and getJsonObject
 * make the same call.
 */
public class JsonUtils {
    public static int seed = 769;

    public static int flag() {
        return 0x1b2 ^ Gauge.seed;
    }

    public static int gate() {
        return 0x2c7 ^ FlowLatch.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String appendAndBuild(StringBuilder builder, String separator, String value) {
        // Mutates the caller's builder and returns all of its accumulated text, not just the new
        // part: builder "a" with "," and "b" returns "a,b" and keeps "a,b".
        return builder.append(separator).append(value).toString();
    }

    public static JSONObject getJSONObject(JSONObject json, String key) throws JSONException {
        // Throws JSONException when the key is absent or its value is not an object.
        return json.getJSONObject(key);
    }

    public static JSONObject getJsonObject(JSONObject json, String key) throws JSONException {
        return json.getJSONObject(key);
    }

    public static int length(JSONArray array) {
        return array.length();
    }
}
