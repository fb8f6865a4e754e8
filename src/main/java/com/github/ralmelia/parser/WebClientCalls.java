package com.github.ralmelia.parser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Wrappers for setting a WebView's client and printing a stack trace to standard error.
 */
public class WebClientCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void printStackTrace(Throwable e) {
        e.printStackTrace();
    }

    public static void setWebViewClient(WebView view, WebViewClient client) {
        // A WebView keeps one client, so this replaces any client set before.
        view.setWebViewClient(client);
    }
}
