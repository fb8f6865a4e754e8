/*
 * Static wrappers for adding to a raw list, building the one-item detail JSON and setting a
 * result's request headers.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ListItem;

import java.util.List;
import java.util.Map;

public class ListHelper {

    public static boolean add(List list, Object element) {
        return list.add(element);
    }

    public static String detailResult(ListItem item) {
        // Goes through LooperCalls.toJson, which wraps item in a one-element list.
        return LooperCalls.toJson(item);
    }

    public static void setHeader(Joiner result, Map<String, String> header) {
        result.setHeader(header);
    }
}
