/*
 * Static forwarders for short-code decoding, setting a WebView's user-agent string, and setting
 * the actor and content fields of a ListItem.
 */
package com.github.ralmelia.spider.merge;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ObjectCasts;

public class UserAgentCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void setUserAgentString(WebSettings settings, String userAgent) {
        // WebSettings treats a null or empty string as a request for the system default user
        // agent.
        settings.setUserAgentString(userAgent);
    }

    public static void setVodActor(ListItem item, String actor) {
        item.setVodActor(actor);
    }

    public static void setVodContent(ListItem item, String content) {
        item.setVodContent(content);
    }
}
