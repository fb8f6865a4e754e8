/*
 * Wrappers for reading a jsoup attribute and for the short-array decoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ObjectCasts;

import org.jsoup.select.Elements;

public class AttrCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String attr(Elements elements, String name) {
        // Takes the value from the first element that has the attribute, or "" if none does.
        return elements.attr(name);
    }
}
