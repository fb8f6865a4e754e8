/* Stand-in: the larger program's Store type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Store {

    /** Finds nothing. */
    public String lookup(String[] keys) {
        return null;
    }
}
