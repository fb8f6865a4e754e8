/*
 * Three static values, each a fixed constant XOR-ed with the current seed of another class.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.parser.FlowCounter;
import com.github.ralmelia.parser.FlowPivot;
import com.github.ralmelia.spider.merge.ThreadHelper;

public class SpiderFlags {
    /**
     * Public and non-final; CollectionHelper.flag reads it on each call.
     */
    public static int seed = -622;

    public static int flag() {
        return 0x2c3 ^ ThreadHelper.seed;
    }

    public static int flagsState() {
        return 0x11f ^ FlowCounter.seed;
    }

    public static int gate() {
        return 0x3e2 ^ FlowPivot.seed;
    }
}
