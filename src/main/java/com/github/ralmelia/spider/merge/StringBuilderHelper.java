/*
 * Static forwarders for short-code decoding, StringBuilder appends, raw map puts and string HTTP
 * requests through HttpCalls.string. It also has a public, mutable seed field and two methods that
 * XOR fixed constants with the seed fields of FlowGate and MapHelper. Those seed fields are read
 * at each call, so the results follow any later change to them.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.FlowGate;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.MapHelper;

import java.util.List;
import java.util.Map;

public class StringBuilderHelper {
    public static int seed = 326;

    public static int builderState() {
        return 0x1d6 ^ FlowGate.seed;
    }

    public static int gate() {
        return 0x3b1 ^ MapHelper.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /**
     * The map is raw, so any key and value types pass without a compile-time check. The return is
     * the previous value for the key, or null when there was none.
     */
    public static Object put(Map map, Object key, Object value) {
        return map.put(key, value);
    }

    public static String request(String url, Map<String, String> params, Map<String, List<String>> respHeaders,
                                 Map<String, String> headers) {
        // The URL and all three maps go straight to HttpCalls.string, and its returned string is
        // handed back unchanged.
        return HttpCalls.string(url, params, respHeaders, headers);
    }
}
