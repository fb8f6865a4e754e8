/*
 * Drives each spider once through the host's order of calls and prints every result. The order is
 * init, homeContent, categoryContent for the first class id, detailContent for the first listed
 * vod id, searchContent, and then playerContent for the first episode of the first play source.
 * Each call runs through job, which prints either the answer or the thrown exception as text.
 * Because first turns unparsable text into "", a failed step feeds empty values to the next step
 * instead of ending the run. The shared HostServer is started before the spiders run, and the two
 * Proxy URLs are printed at the end.
 */
package com.github.ralmelia.spider;

import android.app.Application;

import com.github.ralmelia.crawler.Spider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, and no more. It is not a test and asserts nothing. Run it with
 * mvn -q test -Dtest=HostExample [-Dext=...] [-Dkeyword=...].
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // Both values come from -D system properties and default to empty, so the run works with
        // no options.
        String ext = System.getProperty("ext", "");
        String keyword = System.getProperty("keyword", "");
        Application application = RuntimeEnvironment.getApplication();
        // Starts the loopback server once; a second call in the same JVM returns the same
        // instance.
        HostServer.host();
        for (Spider spider : new Spider[]{new Alllive(), new Nmyswv()}) {
            String name = spider.getClass().getSimpleName();
            spider.init(application, ext);
            String home = job(name + " homeContent", () -> spider.homeContent(true));
            String tid = first(home, "class", "type_id");
            String category = job(name + " categoryContent", () -> spider.categoryContent(tid, "1", false, new HashMap<>()));
            String vodId = first(category, "list", "vod_id");
            String detail = job(name + " detailContent", () -> spider.detailContent(Collections.singletonList(vodId)));
            job(name + " searchContent", () -> spider.searchContent(keyword, false));
            String from = first(detail, "list", "vod_play_from");
            String urls = first(detail, "list", "vod_play_url");
            // Sources in vod_play_from are separated by $$$; for "a$$$b" the flag is "a".
            String flag = from.split("\\$\\$\\$")[0];
            // For "ep1$u1#ep2$u2$$$x" the steps give the first source "ep1$u1#ep2$u2", then the
            // first episode "ep1$u1", then ["ep1","u1"]. An empty string still splits to [""], so
            // the index below is always valid.
            String[] episode = urls.split("\\$\\$\\$")[0].split("#")[0].split("\\$");
            // The last piece is taken so that an episode entry without a name part still yields
            // its URL.
            job(name + " playerContent", () -> spider.playerContent(flag, episode[episode.length - 1], new ArrayList<>()));
        }
        System.out.println("Proxy.getUrl: " + Proxy.getUrl());
        System.out.println("Proxy.getOwnProxyUrl: " + Proxy.getOwnProxyUrl());
    }

    /**
     * Catches Throwable, so errors as well as exceptions become printed text that later steps
     * receive instead of a parsed answer.
     */
    private static String job(String name, Callable<String> call) {
        String result;
        try {
            result = call.call();
        } catch (Throwable thrown) {
            result = thrown.toString();
        }
        System.out.println(name + ": " + result);
        return result;
    }

    /** The field of the first entry of the named array, or "" when there is none. */
    private static String first(String json, String array, String field) {
        try {
            JSONArray entries = new JSONObject(json).getJSONArray(array);
            // optString gives "" for a missing field. A parse failure, a missing array, an empty
            // array or a non-object entry throws and falls to the catch.
            return entries.getJSONObject(0).optString(field);
        } catch (Exception e) {
            return "";
        }
    }
}
