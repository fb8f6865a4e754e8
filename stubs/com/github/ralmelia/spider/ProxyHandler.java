/* Stand-in: the larger program's handler of one Proxy action; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

public class ProxyHandler {

    /** Handles no request: null, which the host answers with 404. */
    public static Object[] handle(String url, String value) {
        return null;
    }
}
