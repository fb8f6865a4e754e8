package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ObjectCasts;

public class FilterConfig {

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * The filters the host shows for each category, in their plainest working form: none.
     */
    public static String filterJson() {
        // Returns the text {}, which parses as an empty JSON object.
        return "{}";
    }
}
