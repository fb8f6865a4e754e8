/*
 * Turns strings into byte arrays, either as UTF-8 or in a charset named at run time, and forwards
 * short-array decoding to ObjectCasts.
 */
package com.github.ralmelia.parser;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ByteUtils {

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static byte[] decodeBytes(String text, String charset) {
        // Charset.forName throws for an unknown or malformed charset name instead of falling back.
        return text.getBytes(Charset.forName(charset));
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
