/* Stand-in: the larger program's Exporter helper; not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public class Exporter {

    /** Writes the content to the file as UTF-8, replacing what it held. */
    public static void export(File file, String content) {
        try {
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void write(int value, JSONArray array, JSONObject object, String text) {
    }
}
