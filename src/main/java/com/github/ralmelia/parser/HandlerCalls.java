package com.github.ralmelia.parser;

import android.os.Handler;
import android.webkit.WebSettings;

import java.util.List;

/**
 * Static wrappers for list indexing, posting a Runnable to a Handler, trimming text and one
 * WebView overview-mode setting.
 */
public class HandlerCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Object get(List<?> list, int index) {
        return list.get(index);
    }

    public static void post(Handler handler, Runnable task) {
        // The task runs later on the handler's thread, and the boolean that post returns is
        // discarded.
        handler.post(task);
    }

    public static void setLoadWithOverviewMode(WebSettings settings, boolean enabled) {
        settings.setLoadWithOverviewMode(enabled);
    }

    public static String trim(String s) {
        // Strips leading and trailing characters up to U+0020 only, not every Unicode whitespace
        // character.
        return s.trim();
    }
}
