package com.github.ralmelia.parser;

import java.util.Iterator;
import java.util.List;

/**
 * Pass-through helpers for substring tests, list and iterator access, and literal string
 * replacement.
 */
public class IteratorCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static boolean contains(String s, String part) {
        return s.contains(part);
    }

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }

    public static Object next(Iterator<?> iterator) {
        // Throws NoSuchElementException once the iterator is exhausted, so callers check hasNext
        // first.
        return iterator.next();
    }

    /**
     * Literal replacement of every occurrence.
     */
    public static String replace(String s, String target, String replacement) {
        // For example replace("a.b.c", ".", "/") gives "a/b/c", because the target is not a regex.
        return s.replace(target, replacement);
    }
}
