/* Stand-in: the larger program's Encoder type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.util.LinkedHashMap;

public class Encoder {

    public String encode(LinkedHashMap params) {
        return null;
    }
}
