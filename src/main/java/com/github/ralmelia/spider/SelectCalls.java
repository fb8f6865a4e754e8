/*
 * Static wrappers over jsoup selection, two WebView settings and the ListItem name setter, plus a
 * pass-through to the short-array decoder.
 */
package com.github.ralmelia.spider;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.merge.ListItem;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SelectCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * The elements under element (a Document is an Element) that match css.
     */
    public static Elements select(String css, Element element) {
        // jsoup returns an empty Elements, never null, when nothing matches, and element itself is
        // included when it matches css.
        return element.select(css);
    }

    public static void setDatabaseEnabled(WebSettings settings, boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    public static void setHorizontalScrollBarEnabled(WebView view, boolean enabled) {
        view.setHorizontalScrollBarEnabled(enabled);
    }

    public static void setVodName(ListItem item, String name) {
        // ListItem.toJson writes this as vod_name.
        item.setVodName(name);
    }
}
