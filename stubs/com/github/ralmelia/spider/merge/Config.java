/* Stand-in: the larger program's Config type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Config {

    public Config resolve() {
        return this;
    }
}
