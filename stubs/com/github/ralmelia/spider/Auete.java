/* Stand-in: the larger program's Auete spider; not part of this source. Only the JSON that Auete$1 reads, with plain bodies. */
package com.github.ralmelia.spider;

import org.json.JSONObject;

public class Auete {
    private final JSONObject json;

    public Auete(JSONObject json) {
        this.json = json;
    }

    public static JSONObject jsonOf(Auete auete) {
        return auete.json;
    }
}
