package com.github.ralmelia.parser;

import java.util.Iterator;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Wrappers for iterating jsoup Elements and testing string prefixes, with short-array decoding.
 */
public class ObjectCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Iterator<Element> iterator(Elements elements) {
        // Elements keeps matches in document order, so the iterator yields them in that order.
        return elements.iterator();
    }

    public static boolean startsWith(String s, String prefix) {
        // An empty prefix is true for every string, and a null argument throws.
        return s.startsWith(prefix);
    }
}
