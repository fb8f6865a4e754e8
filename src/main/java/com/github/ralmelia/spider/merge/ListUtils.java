/*
 * Two static pass-throughs: ensure turns null text into an empty string, and sort orders a raw
 * list in place by its elements' natural ordering.
 */
package com.github.ralmelia.spider.merge;

import java.util.Collections;
import java.util.List;

public class ListUtils {

    /**
     * A null body reads as "".
     */
    public static String ensure(String text) {
        return text == null ? "" : text;
    }

    public static void sort(List list) {
        Collections.sort(list);
    }
}
