/*
 * Static wrappers that build the home-page JSON and set an item's play URL, plus a pass-through to
 * the short-array decoder.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.HomeResultCalls;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.merge.ListItem;

import java.util.List;

import org.json.JSONObject;

public class ResultHelper {

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String homeResult(List classes, JSONObject filters) {
        // The middle argument is passed as null; classes and filters go through unchanged.
        return HomeResultCalls.toJson(classes, null, filters);
    }

    public static void setPlayUrl(ListItem item, String playUrl) {
        item.setVodPlayUrl(playUrl);
    }
}
