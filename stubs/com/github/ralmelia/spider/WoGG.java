/* Stand-in: the larger program's WoGG spider; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

public class WoGG {

    /** No site in this stand-in. */
    public String getSite() {
        return null;
    }

    /** Answers no home content. */
    public String homeContent(boolean filter) {
        return "";
    }
}
