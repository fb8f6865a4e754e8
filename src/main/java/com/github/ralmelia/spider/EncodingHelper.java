package com.github.ralmelia.spider;

import android.webkit.WebView;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.merge.Invoker;

/**
 * Holds a mutable seed that FlowSignal reads, derives one value from Invoker.seed, and wraps URL
 * loading, builder-to-text and short-array decoding.
 */
public class EncodingHelper {
    public static int seed = 542;

    public static int encodingState() {
        return 0x1f3 ^ Invoker.seed;
    }

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    public static String toStr(StringBuilder builder) {
        return builder.toString();
    }
}
