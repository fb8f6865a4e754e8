/* Stand-in: the larger program's Crypto helper (a Proxy action handler); not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Crypto {

    /** Handles no request: null, which the host answers with 404. */
    public static Object[] split(String text, String delimiter, String ignore) {
        return null;
    }
}
