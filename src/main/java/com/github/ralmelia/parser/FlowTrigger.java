/*
 * Exposes a mutable seed and XORs a constant with Checker.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Checker;

public class FlowTrigger {
    public static int seed = -347;

    public static int triggerState() {
        return 0x14a ^ Checker.seed;
    }
}
