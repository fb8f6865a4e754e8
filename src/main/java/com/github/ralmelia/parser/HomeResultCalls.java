package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ListItem;
import com.github.ralmelia.spider.merge.Pair;

import java.util.List;

import org.json.JSONObject;

/**
 * Forwards short-array decoding and builds the home-page JSON by filling a fresh Joiner with
 * categories, items and filters.
 */
public class HomeResultCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * The home result: classes, list and filters.
     */
    public static String toJson(List<Pair> classes, List<ListItem> list, JSONObject filters) {
        // A new Joiner on each call keeps results apart, and toJson runs only after all three
        // setters, so it sees every part.
        Joiner result = new Joiner();
        result.setClasses(classes);
        result.setList(list);
        result.setFilters(filters);
        return result.toJson();
    }
}
