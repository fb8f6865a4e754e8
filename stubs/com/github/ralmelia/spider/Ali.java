/* Stand-in: the larger program's Ali spider (cloud-drive); not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

import java.util.List;

public class Ali {

    /** Answers no play result. */
    public String playerContent(String flag, String id, List<String> flags) {
        return "";
    }
}
