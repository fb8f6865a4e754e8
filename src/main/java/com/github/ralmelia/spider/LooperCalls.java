/*
 * Static wrappers over Android looper and WebView calls, list adding, trimming and the Joiner
 * header setter; toJson here is also the builder behind ListHelper.detailResult.
 */
package com.github.ralmelia.spider;

import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.parser.SplitCalls;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ListItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LooperCalls {
    public static <T> void add(List<T> list, T item) {
        list.add(item);
    }

    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    /**
     * Resumes the timers of every WebView in the process.
     */
    public static void resumeTimers(WebView view) {
        view.resumeTimers();
    }

    public static void setHeader(Joiner result, Map<String, String> header) {
        // Joiner.toJson writes this map as a JSON-encoded string under "header", not as a nested
        // object.
        result.setHeader(header);
    }

    public static void setLoadsImagesAutomatically(WebSettings settings, boolean enabled) {
        settings.setLoadsImagesAutomatically(enabled);
    }

    /**
     * The detail result: a list of the one item.
     */
    public static String toJson(ListItem item) {
        // Collections.singletonList gives a fixed one-element list around item.
        return SplitCalls.toJson(Collections.singletonList(item));
    }

    public static String trim(String s) {
        // Throws NullPointerException on null; strips leading and trailing characters up to
        // U+0020, so " a\t" gives "a".
        return s.trim();
    }
}
