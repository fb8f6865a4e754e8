/* Stand-in: the larger program's Finder type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Finder {

    /** Finds nothing. */
    public Finder find(String name) {
        return null;
    }
}
