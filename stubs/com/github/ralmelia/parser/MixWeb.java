/* Stand-in: the larger program's MixWeb parser; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.parser;

public class MixWeb {

    /** Loads nothing: null. */
    public static Object[] loadHtml(String first, String second) {
        return null;
    }
}
