/* Stand-in: the larger program's Jpys spider; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

import java.util.UUID;

public class Jpys {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
