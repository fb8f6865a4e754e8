/*
 * Exposes a mutable seed and XORs a constant with StringBuilderHelper.seed each time it is called.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.StringBuilderHelper;

public class FlowSwitch {
    public static int seed = 733;

    public static int switchState() {
        return 0x2b9 ^ StringBuilderHelper.seed;
    }
}
