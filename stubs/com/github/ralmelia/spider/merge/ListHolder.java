/* Stand-in: the larger program's ListHolder type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class ListHolder {

    public String text() {
        return null;
    }
}
