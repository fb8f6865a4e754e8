package com.github.ralmelia.parser;

import com.github.ralmelia.spider.Proxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts JSON reads, integer parsing, string hashing, short-array decoding and the host proxy URL
 * lookup behind static calls, beside a mutable mask field and two ints derived by XOR from the
 * FlowSwitch and JsonUtils seeds.
 */
public class JsonValueExtractor {
    public static int mask = 421;

    public static int flag() {
        return 0x35e ^ FlowSwitch.seed;
    }

    public static int gate() {
        return 0x1e5 ^ JsonUtils.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * The host's local server URL found by probing, the base that a redirect URL extends.
     */
    public static String decodeTail() {
        return Proxy.getUrl();
    }

    public static String getField(JSONObject json, String key) throws JSONException {
        // Android's getString turns numbers and booleans into text, and a missing key throws
        // JSONException.
        return json.getString(key);
    }

    public static JSONObject getJSONObject(JSONArray array, int index) throws JSONException {
        // Throws JSONException when the index is out of range or the element there is not an
        // object.
        return array.getJSONObject(index);
    }

    public static String getString(JSONObject json, String key) throws JSONException {
        return json.getString(key);
    }

    public static int hashType(String text) {
        // Equal strings always give equal results, but different strings can share a hash.
        return text.hashCode();
    }

    public static int parseInt(String text) {
        // Accepts only an optional sign followed by decimal digits; spaces, empty text or values
        // beyond int range throw NumberFormatException.
        return Integer.parseInt(text);
    }
}
