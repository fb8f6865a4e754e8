/*
 * Holds one static pass-through to ObjectCasts.decodeShorts, with arguments and result unchanged.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ObjectCasts;

public class KeyDecoder {

    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }
}
