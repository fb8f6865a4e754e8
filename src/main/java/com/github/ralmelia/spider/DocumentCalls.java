package com.github.ralmelia.spider;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.parser.ObjectCasts;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Wrappers for parsing HTML with jsoup, reading element text, loading a URL and changing WebView
 * window and scrollbar settings, plus builder-to-text and decoding pass-throughs.
 */
public class DocumentCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void loadUrl(WebView view, String url) {
        // Loading is asynchronous, so the page is not ready when this returns.
        view.loadUrl(url);
    }

    public static Document parse(String html) {
        // Parses with no base URI, so absUrl cannot resolve relative links in the result.
        return Jsoup.parse(html);
    }

    public static void setSupportMultipleWindows(WebSettings settings, boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    public static void setVerticalScrollBarEnabled(WebView view, boolean enabled) {
        view.setVerticalScrollBarEnabled(enabled);
    }

    public static String text(Element element) {
        // Returns the combined text of the element and its descendants, with whitespace collapsed.
        return element.text();
    }

    public static String toString(StringBuilder builder) {
        return builder.toString();
    }
}
