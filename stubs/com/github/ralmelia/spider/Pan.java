/* Stand-in: the larger program's Pan spider (cloud-drive base); not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

import org.json.JSONObject;

public class Pan {

    /** An empty result object. */
    public static JSONObject notEnoughSpace(String account) {
        return new JSONObject();
    }

    /** Handles no proxy request: null, which the host answers with 404. */
    public static Object[] proxyInput() {
        return null;
    }

    /** Holds no entries. */
    public static class KeyValueData {

        public boolean containsKey(String key) {
            return false;
        }
    }
}
