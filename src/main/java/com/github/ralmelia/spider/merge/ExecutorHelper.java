/*
 * Static helpers around HTTP and text: URL decoding, a GET through HttpCalls, null-safe emptiness
 * checks, builder appending, decoder pass-throughs and three values XOR-ed from other classes'
 * seeds. prepare resets the shared HttpCalls client's pool, and BuilderCalls.reset calls it.
 */
package com.github.ralmelia.spider.merge;

import android.text.TextUtils;

import com.github.ralmelia.parser.FlowToggle;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.SpiderConstants;
import com.github.ralmelia.spider.FileHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

public class ExecutorHelper {
    public static int seed = -965;

    public static int executorState() {
        return 0x2ee ^ FlowToggle.seed;
    }

    public static int flag() {
        return 0x1c9 ^ SpiderConstants.seed;
    }

    public static int gate() {
        return 0x31b ^ FileHelper.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        // Returns the same builder, so calls can be chained.
        return builder.append(text);
    }

    public static String decodeValue(String text) {
        try {
            // '+' becomes a space and %XX sequences are read as UTF-8 bytes, so "a+b%20c" gives "a
            // b c"; a broken escape such as "%2" throws IllegalArgumentException.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String fetch(String url, Map<String, String> params, Map<String, List<String>> respHeaders,
                               Map<String, String> headers) {
        // Passes every argument on unchanged; HttpCalls.string adds params to the query, copies
        // response headers into respHeaders when given, and returns "" on an IOException.
        return HttpCalls.string(url, params, respHeaders, headers);
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handleRequest(Map<String, String> params) {
        return null;
    }

    public static boolean isEmpty(List list) {
        // null counts as empty.
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Drops the idle pooled connections, so that the next requests open fresh ones.
     */
    public static void prepare() {
        HttpCalls.CLIENT.connectionPool().evictAll();
    }
}
