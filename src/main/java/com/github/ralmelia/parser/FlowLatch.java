/*
 * Exposes a mutable seed and XORs a constant with JsonKeyHelper.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.JsonKeyHelper;

public class FlowLatch {
    public static int seed = 457;

    public static int latchState() {
        return 0x16d ^ JsonKeyHelper.seed;
    }
}
