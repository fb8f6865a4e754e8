/* Stand-in: the larger program's Connector type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Connector {

    public String open() {
        return null;
    }

    public Session session() {
        return null;
    }
}
