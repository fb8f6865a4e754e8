/*
 * Wraps new StringBuilder(s); a null s throws NullPointerException.
 */
package com.github.ralmelia.spider.merge;

public class StringUtil {
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }
}
