/* Stand-in: the larger program's Namer type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Namer {

    public String signature() {
        return null;
    }
}
