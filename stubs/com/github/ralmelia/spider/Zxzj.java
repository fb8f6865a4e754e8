/* Stand-in: the larger program's Zxzj spider; not part of this source. Only the JSON that KeyComparator reads, with plain bodies. */
package com.github.ralmelia.spider;

import org.json.JSONObject;

public class Zxzj {
    private final JSONObject json;

    public Zxzj(JSONObject json) {
        this.json = json;
    }

    public static JSONObject obtainJsonObject(Zxzj zxzj) {
        return zxzj.json;
    }
}
