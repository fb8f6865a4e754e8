/*
 * Static helpers for hashing, one-entry maps, WebView teardown, search forwarding and result
 * serialising, plus two values XOR-ed from other classes' seeds.
 */
package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.Alllive;
import com.github.ralmelia.spider.SpiderFlags;

import java.util.HashMap;

public class CollectionHelper {
    public static int seed = -533;

    public static int collectionState() {
        // With ExecutorHelper.seed at its initial -965, 0x2f1 (753) ^ -965 gives -310.
        return 0x2f1 ^ ExecutorHelper.seed;
    }

    public static int flag() {
        // With SpiderFlags.seed at its initial -622, 0x18d (397) ^ -622 gives -993.
        return 0x18d ^ SpiderFlags.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void destroy(WebView view) {
        view.destroy();
    }

    public static String empty() {
        return "";
    }

    public static int getState(String state) {
        // getState and hash give the same value for the same string; a null state throws
        // NullPointerException.
        return state.hashCode();
    }

    public static int hash(String state) {
        return state.hashCode();
    }

    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        // The returned map is mutable, so callers may add more entries to it.
        return map;
    }

    /**
     * Hands the search on to the spider's searchContent(key, quick) with the quick value given.
     */
    public static String search(Alllive spider, String key, String quick) {
        return spider.searchContent(key, quick);
    }

    public static String toJson(Joiner result) {
        return result.toJson();
    }
}
