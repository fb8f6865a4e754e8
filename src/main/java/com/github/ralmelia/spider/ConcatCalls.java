package com.github.ralmelia.spider;

/**
 * Joins two strings, and a null operand shows up as the text "null".
 */
public class ConcatCalls {
    public static String concat(String a, String b) {
        return a + b;
    }
}
