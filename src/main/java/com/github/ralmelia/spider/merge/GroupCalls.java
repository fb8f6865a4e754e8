/*
 * Wrappers for regex group access and iterator checks, a builder for two-entry header maps, and a
 * decoder pass-through.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ObjectCasts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

public class GroupCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String group(Matcher matcher, int group) {
        // Null when the group took no part in the match; IllegalStateException before any
        // successful match.
        return matcher.group(group);
    }

    public static boolean hasNext(Iterator<?> iterator) {
        return iterator.hasNext();
    }

    /**
     * A new map holding the two entries.
     */
    public static HashMap<String, String> headers(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        // If key2 equals key1, this put overwrites the first and the map holds one entry with
        // value2.
        map.put(key2, value2);
        return map;
    }
}
