/* Stand-in: the larger program's Lookup type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Lookup {

    /** Finds nothing. */
    public Lookup lookup(String key) {
        return null;
    }
}
