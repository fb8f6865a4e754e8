/*
 * Wrappers for the TextUtils emptiness check and two ListItem setters, plus a pass-through to the
 * short-array decoder.
 */
package com.github.ralmelia.spider.merge;

import android.text.TextUtils;

import com.github.ralmelia.parser.ObjectCasts;

public class EmptyCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static boolean isEmpty(String s) {
        // True for null and "", false for whitespace such as " ".
        return TextUtils.isEmpty(s);
    }

    /**
     * Sets vod_remarks.
     */
    public static void setVodRemarks(ListItem item, String remarks) {
        item.setText(remarks);
    }

    public static void setVodArea(ListItem item, String area) {
        // ListItem.toJson writes this as vod_area.
        item.setVodArea(area);
    }
}
