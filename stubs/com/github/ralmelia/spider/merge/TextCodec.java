/* Stand-in: the larger program's TextCodec helper; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ReflectHelpers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class TextCodec {

    /** Reached only from dead branches; ReflectHelpers.unscramble does the work. */
    public static String decodeText(String text) {
        return ReflectHelpers.unscramble(text);
    }

    public static String decodeUrl(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
