package com.github.ralmelia.parser;

import android.text.TextUtils;

import com.github.ralmelia.spider.merge.ListItem;

import java.util.List;

/**
 * Helpers for joining parts with a separator, setting an item's play source and reading a list's
 * size.
 */
public class JoinCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String join(String separator, Iterable<?> parts) {
        // For example join("$$$", ["a", "b"]) gives "a$$$b", with no separator after the last
        // part.
        return TextUtils.join(separator, parts);
    }

    public static void setVodPlayFrom(ListItem item, String playFrom) {
        item.setVodPlayFrom(playFrom);
    }

    public static int size(List<?> list) {
        return list.size();
    }
}
