/* Stand-in: the larger program's Resolver type; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.util.ArrayList;
import java.util.List;

public class Resolver {

    public List<String> select(String[] names) {
        return new ArrayList<>();
    }

    public Object[] toArray() {
        return new Object[0];
    }
}
