/*
 * Exposes a mutable seed and XORs a constant with ThreadHelper.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ThreadHelper;

public class FlowPivot {
    public static int seed = -503;

    public static int pivotState() {
        return 0x33e ^ ThreadHelper.seed;
    }
}
