/*
 * Static wrappers for string building, map putting, jsoup sub-selection and a null-safe list
 * check; reset drops idle HTTP connections.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ObjectCasts;

import java.util.List;
import java.util.Map;

import org.jsoup.select.Elements;

public class BuilderCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void append(StringBuilder builder, String s) {
        builder.append(s);
    }

    public static boolean isEmpty(List<?> list) {
        // A null list counts as empty, so callers need no null check first.
        return list == null || list.isEmpty();
    }

    public static void put(Map<String, String> map, String key, String value) {
        map.put(key, value);
    }

    public static void reset() {
        // ExecutorHelper.prepare evicts idle connections from the shared HttpCalls client.
        ExecutorHelper.prepare();
    }

    public static Elements select(Elements elements, String css) {
        return elements.select(css);
    }
}
