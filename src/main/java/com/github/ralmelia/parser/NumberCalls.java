package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ListItem;

/**
 * Parses decimal ints and sets an item's id through setKey, beside a short-array decoding
 * pass-through.
 */
public class NumberCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static int parseInt(String s) {
        // Empty, non-numeric or out-of-range text throws NumberFormatException.
        return Integer.parseInt(s);
    }

    /**
     * Sets vod_id.
     */
    public static void setVodId(ListItem item, String id) {
        item.setKey(id);
    }
}
