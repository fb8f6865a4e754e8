package com.github.ralmelia.parser;

import android.webkit.WebSettings;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.LoadTask;

import java.util.Collections;
import java.util.List;

import org.jsoup.nodes.Element;

/**
 * Static one-call wrappers used by spiders: reading a jsoup attribute, scheduling a LoadTask
 * through Init, repairing JSON-escaped URLs, reversing a list in place and setting one WebView
 * file-access flag.
 */
public class ElementCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static String attr(Element element, String name) {
        // jsoup gives an empty string, not null, when the attribute is absent.
        return element.attr(name);
    }

    /**
     * Posts the task on the main looper after its delay.
     */
    public static void execute(LoadTask task) {
        Init.run(task, task.getDelay());
    }

    /**
     * Unescapes JSON-escaped slashes.
     */
    public static String fixUrl(String url) {
        return url.replace("\\/", "/");
    }

    public static void reverse(List<?> list) {
        // Works in place, so the caller's own list changes, and an unmodifiable list throws
        // UnsupportedOperationException.
        Collections.reverse(list);
    }

    public static void setAllowFileAccessFromFileURLs(WebSettings settings, boolean allow) {
        settings.setAllowFileAccessFromFileURLs(allow);
    }
}
