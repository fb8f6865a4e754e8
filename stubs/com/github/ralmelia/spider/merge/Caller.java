/* Stand-in: the larger program's Caller type (cloud-drive API caller); not part of this source. Only the members this source calls, with plain bodies. */
package com.github.ralmelia.spider.merge;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class Caller {

    public String key;

    public void applyFile(File file) {
    }

    public String call(String[] args, String tag) {
        return null;
    }

    public String fetch(String url, String method, boolean followRedirect, String body, File file, int limit) {
        return null;
    }

    public File file() {
        return null;
    }

    public JSONObject requestJson(String feature, String[] headers, boolean decrypt) {
        return null;
    }

    public HashMap<String, String> toMap(String text) {
        return new HashMap<>();
    }
}
