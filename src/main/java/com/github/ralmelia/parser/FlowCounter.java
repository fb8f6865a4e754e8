/*
 * Exposes a mutable seed and XORs a constant with ExecutorHelper.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ExecutorHelper;

public class FlowCounter {
    public static int seed = -187;

    public static int counterState() {
        return 0x1f2 ^ ExecutorHelper.seed;
    }
}
