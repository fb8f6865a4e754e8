/*
 * Holds one category id and name, and writes them as a JSON object with the keys type_id and
 * type_name.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A category in the host's format.
 */
public class Pair {
    private final String typeId;
    private final String typeName;

    public Pair(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    /**
     * putOpt skips a null value, so a null id or name leaves its key out of the object instead of
     * writing a null entry.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().putOpt("type_id", typeId).putOpt("type_name", typeName);
    }
}
