/*
 * Exposes a mutable seed and XORs a constant with CollectionHelper.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.CollectionHelper;

public class FlowToggle {
    public static int seed = -271;

    public static int toggleState() {
        return 0x3c4 ^ CollectionHelper.seed;
    }
}
