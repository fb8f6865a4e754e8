package com.github.ralmelia.spider;

import android.app.Application;
import android.webkit.WebSettings;

import com.github.ralmelia.parser.ObjectCasts;

import java.util.Map;

/**
 * Wrappers for reaching the host Application through Init, turning JavaScript on or off in WebView
 * settings and reading a map's size.
 */
public class ContextCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * The Application the host handed in through Spider.init.
     */
    public static Application context() {
        return Init.context();
    }

    public static void setJavaScriptEnabled(WebSettings settings, boolean enabled) {
        // Only the settings object passed in changes, and other WebViews keep their own settings.
        settings.setJavaScriptEnabled(enabled);
    }

    public static int size(Map<?, ?> map) {
        return map.size();
    }
}
