/*
 * Static one-line wrappers that forward to a library or project call: short-array decoding, map
 * lookups, URL encoding, string formatting and marking a Joiner result for parsing.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.merge.Joiner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

public class FormatCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static boolean containsKey(Map<?, ?> map, Object key) {
        return map.containsKey(key);
    }

    /**
     * URL-encodes s as UTF-8.
     */
    public static String encode(String s) {
        // Spaces become '+' and reserved characters are percent-encoded, so "a b&c" gives
        // "a+b%26c".
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    public static String format(String format, Object[] args) {
        // args is spread as the varargs array, so a format with more specifiers than args throws
        // MissingFormatArgumentException.
        return String.format(format, args);
    }

    public static Set<?> keySet(Map<?, ?> map) {
        return map.keySet();
    }

    /**
     * Marks the result as a URL the host must parse.
     */
    public static void setParse(Joiner result) {
        result.setParse(1);
    }
}
