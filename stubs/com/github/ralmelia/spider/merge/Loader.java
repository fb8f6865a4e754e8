/* Stand-in: the larger program's Loader type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class Loader {

    public void add(String text) {
    }

    public Loader load() {
        return this;
    }

    public String value() {
        return null;
    }
}
