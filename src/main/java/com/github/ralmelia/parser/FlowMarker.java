/*
 * Exposes a mutable seed and XORs a constant with WebSettingsHelper.seed on each call.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.WebSettingsHelper;

public class FlowMarker {
    public static int seed = 389;

    public static int markerState() {
        return 0x25b ^ WebSettingsHelper.seed;
    }
}
