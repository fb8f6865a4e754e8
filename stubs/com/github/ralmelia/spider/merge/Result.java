/* Stand-in: the larger program's Result type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Result {

    public boolean flag() {
        return false;
    }

    public String key() {
        return null;
    }

    public String text() {
        return null;
    }
}
