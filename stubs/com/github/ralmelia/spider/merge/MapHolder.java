/* Stand-in: the larger program's MapHolder type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.io.File;
import java.util.regex.Matcher;

public class MapHolder {

    public String value;

    public Matcher matcher;

    public File file() {
        return null;
    }

    /** Finds nothing. */
    public String lookup(String[] keys, String key) {
        return null;
    }
}
