package com.github.ralmelia.parser;

/**
 * Exposes a mutable seed and XORs a constant with FlowTrigger.seed on demand.
 */
public class SpiderConstants {
    public static int seed = -563;

    public static int gate() {
        return 0x36c ^ FlowTrigger.seed;
    }
}
