/*
 * Holds a job's result as parts set through setters, then serialises them in one pass. Each field
 * stays null until its setter runs, and toJson skips null parts, so a result with only a list set
 * writes just {"list":[...]}. Static join helpers build comma-joined and plainly concatenated
 * strings.
 */
package com.github.ralmelia.spider.merge;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A job's result in the host's format, and the one writer of that JSON: only the parts that were
 * set are written.
 */
public class Joiner {
    /**
     * Each element is written with Pair.toJson into an array under the key "class".
     */
    private List<Pair> classes;
    private List<ListItem> list;
    private JSONObject filters;
    /**
     * Boxed so that an unset value stays null and is left out of the JSON.
     */
    private Integer page;
    private Integer pagecount;
    private Integer limit;
    private Integer total;
    private Integer parse;
    private String url;
    private Map<String, String> header;

    public static String join(List parts) {
        // Uses each element's toString: ["a","b"] gives "a,b" and an empty list gives "".
        return TextUtils.join(",", parts);
    }

    public static String joinParts(List parts, LinkedHashMap params) {
        // Concatenates with no separator: ["a","b"] gives "ab".
        return TextUtils.join("", parts);
    }

    public Joiner normalize() {
        return this;
    }

    public void setClasses(List<Pair> classes) {
        this.classes = classes;
    }

    public void setList(List<ListItem> list) {
        this.list = list;
    }

    public void setFilters(JSONObject filters) {
        this.filters = filters;
    }

    public void setPage(int page, int pagecount, int limit, int total) {
        // The four are always set together, so they are written together.
        this.page = page;
        this.pagecount = pagecount;
        this.limit = limit;
        this.total = total;
    }

    public void setParse(int parse) {
        this.parse = parse;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            // A set but empty list still writes "class":[], unlike an unset one.
            if (classes != null) {
                JSONArray array = new JSONArray();
                for (Pair pair : classes) {
                    array.put(pair.toJson());
                }
                json.put("class", array);
            }
            if (list != null) {
                JSONArray array = new JSONArray();
                for (ListItem item : list) {
                    array.put(item.toJson());
                }
                json.put("list", array);
            }
            // putOpt leaves the key out when the value is null.
            json.putOpt("filters", filters);
            json.putOpt("page", page);
            json.putOpt("pagecount", pagecount);
            json.putOpt("limit", limit);
            json.putOpt("total", total);
            json.putOpt("parse", parse);
            json.putOpt("url", url);
            if (header != null) {
                // The map is written as a JSON string, so {"User-Agent":"x"} becomes
                // "header":"{\"User-Agent\":\"x\"}".
                json.put("header", new JSONObject(header).toString());
            }
            return json.toString();
        } catch (JSONException e) {
            // Rethrown unchecked so that callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
