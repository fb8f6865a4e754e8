/*
 * Static helpers: two values XOR-ed from other classes' seeds, two decoder pass-throughs,
 * String.format and keySet wrappers, and a plain GET through HttpCalls.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.FlowSwitch;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.ShortDecoder;
import com.github.ralmelia.spider.merge.HttpCalls;

import java.util.Map;
import java.util.Set;

public class WebSettingsHelper {
    public static int seed = 803;

    public static int readFlag() {
        return 0x1a9 ^ ShortDecoder.seed;
    }

    public static int settingsState() {
        return 0x2f6 ^ FlowSwitch.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        // decode and decodeShorts make the same call and can be used in place of each other.
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String format(String format, Object[] args) {
        return String.format(format, args);
    }

    public static Set keySet(Map map) {
        return map.keySet();
    }

    public static String request(String url, Map<String, String> headers) {
        // Sends no query parameters and captures no response headers; as in HttpCalls.string, a
        // failed request returns "" instead of throwing.
        return HttpCalls.string(url, null, null, headers);
    }
}
