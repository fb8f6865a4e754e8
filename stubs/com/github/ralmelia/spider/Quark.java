/* Stand-in: the larger program's Quark spider (cloud-drive); not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class Quark {

    /** No pattern in this stand-in. */
    public static Pattern SN;

    /** Handles no proxy request: null, which the host answers with 404. */
    public static Object[] proxy(Map<String, String> params) {
        return null;
    }

    /** Answers no detail. */
    public String detailContent(List<String> ids) {
        return "";
    }
}
