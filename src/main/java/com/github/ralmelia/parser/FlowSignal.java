/*
 * Exposes a mutable seed and XORs a constant with EncodingHelper.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.EncodingHelper;

public class FlowSignal {
    public static int seed = 617;

    public static int signalState() {
        return 0x1c7 ^ EncodingHelper.seed;
    }
}
