package com.github.ralmelia.spider;

import com.github.ralmelia.parser.Gauge;
import com.github.ralmelia.parser.ReflectHelpers;

/**
 * Holds a mutable seed that Gauge reads and derives three values from the Gauge, MapHelper and
 * WebSettingsHelper seeds. It unscrambles text through ReflectHelpers.
 */
public class ArrayHelper {
    public static int seed = 679;

    public static int arrayState() {
        return 0x13c ^ Gauge.seed;
    }

    public static int gate() {
        return 0x2e1 ^ MapHelper.seed;
    }

    public static int getCheck() {
        return 0x3a5 ^ WebSettingsHelper.seed;
    }

    public static String decode(String text) {
        return ReflectHelpers.unscramble(text);
    }
}
