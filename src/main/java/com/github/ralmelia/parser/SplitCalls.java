package com.github.ralmelia.parser;

import android.webkit.WebSettings;

import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ListItem;

import java.util.List;

/**
 * Wrappers for two WebView access settings, regex splitting and building a list-only JSON result
 * through a fresh Joiner.
 */
public class SplitCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void setAllowContentAccess(WebSettings settings, boolean allow) {
        settings.setAllowContentAccess(allow);
    }

    public static void setAllowFileAccess(WebSettings settings, boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public static String[] split(String s, String regex) {
        // The separator is a regex, so "|" or "." must be escaped, and trailing empty strings are
        // dropped, e.g. "a,b,," split on "," gives [a, b].
        return s.split(regex);
    }

    /**
     * The list result.
     */
    public static String toJson(List<ListItem> list) {
        // Only the list is set; every other part of the Joiner keeps the value a new Joiner starts
        // with.
        Joiner result = new Joiner();
        result.setList(list);
        return result.toJson();
    }
}
