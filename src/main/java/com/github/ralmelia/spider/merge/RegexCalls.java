/*
 * Static one-line forwarders that callers use in place of the direct calls: short-code decoding
 * through ObjectCasts, regex compiling, WebView settings lookup, list shuffling, setting a
 * Joiner's url, and blocking sleeps. filters reads the shared static Nmyswv.filterConfig at each
 * call, so it returns whatever value was stored there most recently.
 */
package com.github.ralmelia.spider.merge;

import android.os.SystemClock;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.parser.ObjectCasts;
import com.github.ralmelia.spider.Nmyswv;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RegexCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Pattern compile(String regex) {
        return Pattern.compile(regex);
    }

    /**
     * The filter data homeContent last parsed.
     */
    public static JSONObject filters() {
        return Nmyswv.filterConfig;
    }

    public static WebSettings getSettings(WebView view) {
        return view.getSettings();
    }

    /**
     * Shuffles the list in place.
     */
    public static void reorder(List<?> list) {
        // Collections.shuffle swaps elements through the list's set method, so an unmodifiable
        // list throws UnsupportedOperationException.
        Collections.shuffle(list);
    }

    public static void setUrl(Joiner result, String url) {
        result.setUrl(url);
    }

    public static void sleep(long ms) {
        // SystemClock.sleep does not throw InterruptedException and defers an interrupt to the
        // next interruptible call, so the caller waits out the full span.
        SystemClock.sleep(ms);
    }
}
