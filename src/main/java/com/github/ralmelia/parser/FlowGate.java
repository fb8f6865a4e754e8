/*
 * Exposes a mutable seed and XORs a constant with Invoker.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Invoker;

public class FlowGate {
    public static int seed = 293;

    public static int gateState() {
        return 0x3a1 ^ Invoker.seed;
    }
}
