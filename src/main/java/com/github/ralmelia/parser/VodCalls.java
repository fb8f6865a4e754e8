package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ListItem;

import java.util.List;
import java.util.Map;

import org.jsoup.select.Elements;

/**
 * Helpers for building video lists: appending a new ListItem, giving empty filter JSON, putting
 * map entries and reading jsoup text.
 */
public class VodCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * Adds new ListItem(id, name, pic, remarks) to list.
     */
    public static void addVod(String id, String name, String pic, String remarks, List<ListItem> list) {
        // Appends at the end, so items keep the order of the calls, and the constructor gets id,
        // name, pic and remarks in that order.
        list.add(new ListItem(id, name, pic, remarks));
    }

    /**
     * The filter data the host shows: none.
     */
    public static String filterJson() {
        return "{}";
    }

    public static void put(Map<String, String> map, String key, String value) {
        map.put(key, value);
    }

    public static String text(Elements elements) {
        // Joins the text of all matched elements with single spaces, and empty Elements gives an
        // empty string.
        return elements.text();
    }
}
