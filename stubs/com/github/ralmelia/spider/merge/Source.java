/* Stand-in: the larger program's Source type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Source {

    public String name() {
        return null;
    }

    public String source() {
        return null;
    }

    public String text() {
        return null;
    }
}
