package com.github.ralmelia.parser;

import com.github.ralmelia.spider.Proxy;

public class UrlHelpers {

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    /**
     * extra goes on unchanged as the tail of the host proxy URL.
     */
    public static String getProxyUrl(String extra) {
        return Proxy.getOwnProxyUrl(extra);
    }

    /**
     * Stand-in: the handler of this proxy action lives in the larger program; null answers 404.
     */
    public static Object[] handleDefault() {
        return null;
    }
}
