package com.github.ralmelia.parser;

import android.webkit.WebView;

import com.github.ralmelia.spider.FileHelper;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.ListItem;

/**
 * Holds a mutable seed that FileHelper reads and derives three values from FileHelper, FlowPivot
 * and ConfigRegistry fields. It wraps clearing the WebView cache and setting an item's picture,
 * with short-array decoding.
 */
public class Timer {
    public static int seed = -731;

    public static int checkFlag() {
        return 0x1d3 ^ FileHelper.seed;
    }

    public static int flag() {
        return 0x3e8 ^ FlowPivot.seed;
    }

    public static int gate() {
        return 0x2b4 ^ ConfigRegistry.key;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void clearCache(WebView view, boolean includeDiskFiles) {
        // The WebView cache is shared by the whole app, so this clears it for every WebView, and
        // true also removes disk files.
        view.clearCache(includeDiskFiles);
    }

    public static void setField(ListItem item, String pic) {
        // Writes pic through setVodPic, and no other field of the item changes.
        item.setVodPic(pic);
    }
}
