/* Stand-in: the larger program's Uc spider (cloud-drive); not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

import java.util.List;

public class Uc {

    /** Answers no detail. */
    public String detailContent(List<String> ids) {
        return "";
    }
}
