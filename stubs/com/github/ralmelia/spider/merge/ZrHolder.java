/* Stand-in: the larger program's ZrHolder type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

public class ZrHolder {

    public ZrValue value() {
        return null;
    }
}
