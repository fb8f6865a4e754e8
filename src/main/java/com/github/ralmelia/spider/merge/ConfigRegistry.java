/*
 * Static helpers: three values XOR-ed from other classes' seeds, a decoder pass-through, the host
 * proxy URL lookup and the ListItem actor setter.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.FlowMarker;
import com.github.ralmelia.parser.FlowSignal;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.EncodingHelper;
import com.github.ralmelia.spider.Proxy;

public class ConfigRegistry {
    public static int key = -281;

    public static int configState() {
        // Recomputed on each call from FlowSignal's current seed.
        return 0x2b5 ^ FlowSignal.seed;
    }

    public static int flag() {
        return 0x139 ^ EncodingHelper.seed;
    }

    public static int gate() {
        return 0x3c6 ^ FlowMarker.seed;
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * The host's own proxy URL, the base that a redirect URL extends.
     */
    public static String getTail() {
        return Proxy.getOwnProxyUrl();
    }

    public static void setField(ListItem item, String actor) {
        // ListItem.toJson writes this as vod_actor.
        item.setVodActor(actor);
    }
}
