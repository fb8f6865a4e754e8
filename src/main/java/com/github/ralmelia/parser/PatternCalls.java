package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ListItem;

import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Wrappers for creating a regex matcher, reading optional JSON strings, printing a line and
 * setting an item's picture.
 */
public class PatternCalls {
    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static Matcher matcher(Pattern pattern, String text) {
        // Each call makes a fresh Matcher, which keeps its own position state and is not safe to
        // share across threads.
        return pattern.matcher(text);
    }

    public static String optString(JSONObject json, String key, String fallback) {
        // The fallback is used only when the key is missing, and a present non-string value is
        // turned into text.
        return json.optString(key, fallback);
    }

    public static void println(PrintStream stream, String s) {
        stream.println(s);
    }

    public static void setVodPic(ListItem item, String pic) {
        item.setVodPic(pic);
    }
}
