/* Stand-in: the larger program's Provider type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.io.File;

public class Provider {

    public String getName() {
        return null;
    }

    public Provider provide(File file) {
        return this;
    }

    public String text() {
        return null;
    }
}
