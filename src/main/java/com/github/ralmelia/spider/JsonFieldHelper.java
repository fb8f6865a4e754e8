/*
 * Static wrappers that read a string from a JSON object and fill a ListItem's name and type
 * fields, plus a pass-through to the short-array decoder.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.merge.ListItem;

import org.json.JSONObject;

public class JsonFieldHelper {

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * A missing key reads as "".
     */
    public static String readString(JSONObject json, String key) {
        return json.optString(key);
    }

    public static void setPrimaryField(ListItem item, String name) {
        // ListItem.toJson writes this as vod_name.
        item.setVodName(name);
    }

    public static void setSecondaryField(ListItem item, String typeName) {
        // ListItem.toJson writes this as type_name.
        item.setTypeName(typeName);
    }
}
