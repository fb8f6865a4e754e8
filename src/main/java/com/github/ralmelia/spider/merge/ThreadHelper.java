/*
 * Static forwarders for short-code decoding and for clearing history and stopping loads on a
 * WebView. It has a public, mutable seed field and four methods that XOR fixed constants with the
 * seed fields of Timer, ParserUtils, AppConstants and FlowCounter, read fresh at each call.
 * handleSpider gives null for any input.
 */
package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.parser.FlowCounter;
import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.Timer;
import com.github.ralmelia.spider.AppConstants;

import java.util.Map;

public class ThreadHelper {
    public static int seed = -799;

    public static int flag() {
        return 0x12b ^ Timer.seed;
    }

    public static int gate() {
        return 0x2d9 ^ ParserUtils.seed;
    }

    public static int readLevel() {
        return 0x3f0 ^ AppConstants.seed;
    }

    public static int threadState() {
        return 0x1b4 ^ FlowCounter.seed;
    }

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void clearHistory(WebView view) {
        view.clearHistory();
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handleSpider(Map<String, String> params) {
        // The params map is never read, so even a null map returns null without throwing.
        return null;
    }

    public static void stopLoading(WebView view) {
        view.stopLoading();
    }
}
