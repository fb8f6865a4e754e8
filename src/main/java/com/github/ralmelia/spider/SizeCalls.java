/*
 * Static wrappers for picking a first match and counting matches with jsoup, and for setting an
 * item's play URL.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.merge.ListItem;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SizeCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Element selectFirst(String css, Element element) {
        // Returns null when nothing matches, so callers must check before reading from the result.
        return element.selectFirst(css);
    }

    public static void setVodPlayUrl(ListItem item, String playUrl) {
        item.setVodPlayUrl(playUrl);
    }

    public static int size(Elements elements) {
        return elements.size();
    }
}
