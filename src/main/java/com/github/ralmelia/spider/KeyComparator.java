/*
 * Orders strings by an integer looked up for each one in the JSON object of a Zxzj, with the
 * string holding the larger value placed first. The raw compare casts both arguments and reaches
 * the typed compare through compareValues. The typed compare walks the JSON's entries, matching
 * each string against one field and reading another field as an int. Field names come from slices
 * of shortKeys. Each static helper casts its Object argument and returns a result only when its
 * gate check passes, else null or 0.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.WebCasts;
import com.github.ralmelia.parser.JsonValueExtractor;
import com.github.ralmelia.parser.ShortDecoder;
import com.github.ralmelia.parser.ObfuscatedHelpers;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.SpiderCasts;
import com.github.ralmelia.parser.WebUtils;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.JsonKeyHelper;
import com.github.ralmelia.spider.merge.Invoker;

import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class KeyComparator implements Comparator {
    /**
     * Slice 0 to 4 decodes to the name of the field matched against the strings; slice 4 to 6
     * decodes to the name of the int field that is read.
     */
    private static final short[] shortKeys = {2123, 2128, 2135, 2127, 1382, 1403};
    /**
     * The comparison reads its data from this object's JSON through getOuter and toJson.
     */
    final Zxzj jsonSpider;

    KeyComparator(Zxzj zxzj) {
        jsonSpider = zxzj;
        if (MapHelper.getSeed() <= 0) {
            System.out.println(Integer.valueOf(WebCasts.decodeText("AvMq2dgOjYBxjcGb")));
        }
    }

    public static JSONObject toJson(Object spider) {
        if (Invoker.getValue() > 0) {
            return Zxzj.obtainJsonObject((Zxzj) spider);
        }
        return null;
    }

    public static void logError(Object error) {
        if (ObfuscatedHelpers.getFlag() <= 0) {
            SpiderDebug.log((Throwable) error);
        }
    }

    public static short[] getShortKeys() {
        if (ArrayHelper.getCheck() >= 0) {
            return shortKeys;
        }
        return null;
    }

    public static Zxzj getOuter(Object comparator) {
        if (ObfuscatedHelpers.getFlag() < 0) {
            return ((KeyComparator) comparator).jsonSpider;
        }
        return null;
    }

    public static int compareValues(Object comparator, Object first, Object second) {
        if (WebUtils.xorFlag() >= 0) {
            return ((KeyComparator) comparator).compare((String) first, (String) second);
        }
        return 0;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = 0;
        // The state keys decide the order of the casts and the typed comparison
        String state = "\u06e0\u06e2\u06e2";
        String right = null;
        String left = null;
        // Loops until CollectionHelper.getState maps the current state to the returning case; the
        // other cases cast each argument to String and call compareValues, which yields 0 when its
        // gate fails.
        while (true) {
            switch (CollectionHelper.getState(state)) {
                case 56381:
                    return result;
                case 1747744:
                    left = (String) first;
                    state = "\u06e6\u06df\u06e2";
                    continue;
                case 1748738:
                    result = compareValues(this, left, right);
                    state = "\u06e2\u06df";
                    continue;
                default:
                    right = (String) second;
                    state = "\u06e1\u06e3\u06e4";
                    continue;
            }
        }
    }

    public int compare(String first, String second) {
        String matchField = ShortDecoder.decodeUnicodeCodePoints(getShortKeys(), 0, 4, 2104);
        try {
            Iterator keys = JsonKeyHelper.keys(toJson(getOuter(this)));
            // A string that no entry matches keeps the value 0, so it ties with another unmatched
            // string.
            int firstValue = 0;
            int secondValue = 0;
            while (Checker.hasNext(keys)) {
                String key = (String) SpiderCasts.nextOf(keys);
                JSONObject entry = Invoker.getObject(toJson(getOuter(this)), key);
                boolean firstMatches = AppConstants.isMatch(first, JsonValueExtractor.getField(entry, matchField));
                String valueField = ObjectCasts.decodeShorts(getShortKeys(), 4, 2, 1289);
                // When several entries match, the last one iterated wins, since each match
                // overwrites the value.
                if (firstMatches) {
                    firstValue = JsonKeyHelper.getInt(entry, valueField);
                }
                if (AppConstants.isMatch(second, JsonValueExtractor.getField(entry, matchField))) {
                    secondValue = JsonKeyHelper.getInt(entry, valueField);
                }
            }
            // The string with the larger stored value sorts first
            if (firstValue - secondValue > 0) {
                // For stored values 7 and 3, 7 - 3 = 4 > 0 gives -1; values 3 and 7 reach the next
                // line and give 1.
                return -1;
            }
            return firstValue == secondValue ? 0 : 1;
        } catch (JSONException e) {
            // A JSONException from any lookup is logged, when the flag allows it, and makes the
            // pair compare as equal.
            logError(e);
            return 0;
        }
    }
}
