/*
 * Robolectric tests for Nmyswv. The request tests point the HttpCalls origin property at a
 * MockWebServer that serves a page listing nothing, then check which requests each call sends and
 * what it returns. The sniffer tests drive a SnifferWebClient by hand with fake
 * WebResourceRequests, idle the main looper to run posted reloads, and feed JavaScript results
 * through the shadow WebView's last callback. They check the loadCount values 1 through 4 and the
 * fields each step sets: pageUrl, frameUrl, sniffHeaders, sniffedUrl, sniffing and webView.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.github.ralmelia.spider.merge.HttpCalls;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NmyswvTest {
    /**
     * A page with no listed items, so parsed lists come back empty while the requests are still
     * sent and recorded.
     */
    private static final String PAGE = "<html><body><p>nothing listed</p></body></html>";
    private MockWebServer site;
    private Nmyswv spider;
    private Application application;

    @Before
    public void setUp() throws IOException {
        site = new MockWebServer();
        site.start();
        System.setProperty(HttpCalls.ORIGIN_PROPERTY, site.url("/").toString());
        application = RuntimeEnvironment.getApplication();
        spider = new Nmyswv();
        spider.init(application, "");
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty(HttpCalls.ORIGIN_PROPERTY);
        site.shutdown();
    }

    private String typeId() throws Exception {
        // Queues a page for homeContent and then takes its recorded request, so later takeRequest
        // calls see only the category requests.
        site.enqueue(new MockResponse().setBody(PAGE));
        JSONObject home = new JSONObject(spider.homeContent(true));
        site.takeRequest();
        return home.getJSONArray("class").getJSONObject(0).getString("type_id");
    }

    @Test
    public void initKeepsTheApplicationAndSurvivesAMalformedExt() {
        // A fresh spider given a malformed ext must not throw, and the application must still be
        // the one Init holds.
        new Nmyswv().init(application, "{not json");
        assertSame(application, Init.context());
    }

    @Test
    public void homeContentAnswersTheFourClassesAndTheSitePageList() throws Exception {
        site.enqueue(new MockResponse().setBody(PAGE));
        JSONObject home = new JSONObject(spider.homeContent(true));
        JSONArray classes = home.getJSONArray("class");
        assertEquals(4, classes.length());
        for (int i = 0; i < classes.length(); i++) {
            assertFalse(classes.getJSONObject(i).getString("type_id").isEmpty());
        }
        assertEquals(0, home.getJSONArray("list").length());
        assertTrue(home.has("filters"));
        // homeContent fetches the site page exactly once, while the four classes and the filters
        // are built without further requests.
        assertEquals(1, site.getRequestCount());
    }

    @Test
    public void categoryContentFillsTheExtendKeysAndBuildsThePathFromThem() throws Exception {
        String tid = typeId();
        HashMap<String, String> extend = new HashMap<>();
        site.enqueue(new MockResponse().setBody(PAGE));
        // The first call fills the empty extend map itself: four keys, each set to "", with no
        // null values.
        assertEquals(0, new JSONObject(spider.categoryContent(tid, "7", false, extend)).getJSONArray("list").length());
        site.takeRequest();
        assertEquals(4, extend.size());
        assertFalse(extend.containsValue(null));
        int i = 0;
        for (String key : new ArrayList<>(extend.keySet())) {
            assertEquals("", extend.get(key));
            // Values become "v 0" to "v 3" in key order, so each one can be traced in the next
            // request's path.
            extend.put(key, "v " + i++);
        }
        site.enqueue(new MockResponse().setBody(PAGE));
        spider.categoryContent(tid, "7", false, extend);
        String path = site.takeRequest().getPath();
        assertTrue(URLDecoder.decode(path, StandardCharsets.UTF_8).contains(tid));
        // The tag alone is form-encoded; sub and order go in as stored; the fourth key is not sent.
        int encoded = 0;
        int stored = 0;
        for (int j = 0; j < 4; j++) {
            // "v 1" shows up as "v+1" when form-encoded and as "v%201" when percent-encoded as
            // stored; the counts then pin one, two and none.
            encoded += path.contains("v+" + j) ? 1 : 0;
            stored += path.contains("v%20" + j) ? 1 : 0;
        }
        assertEquals(1, encoded);
        assertEquals(2, stored);
    }

    @Test
    public void detailContentAnswersFixedTextForNoIds() {
        assertFalse(spider.detailContent(new ArrayList<>()).isEmpty());
        // No ids gives fixed text without touching the site.
        assertEquals(0, site.getRequestCount());
    }

    @Test
    public void searchContentRequestsTheKeywordFromTheSite() throws Exception {
        site.enqueue(new MockResponse().setBody(PAGE));
        JSONObject result = new JSONObject(spider.searchContent("keyword", false));
        assertEquals(0, result.getJSONArray("list").length());
        // The keyword is appended at the end of the search path.
        assertTrue(site.takeRequest().getPath().endsWith("keyword"));
    }

    @Test
    public void playerContentFetchesThePlayPageOfTheId() throws Exception {
        site.enqueue(new MockResponse().setBody(PAGE));
        try {
            spider.playerContent("flag", "/play/abc", new ArrayList<>());
        } catch (RuntimeException noEpisodeInPage) {
            // The page lists no episode, so there is nothing to pick.
        }
        // The play id is appended to the origin as the request path, so "/play/abc" is fetched
        // as-is.
        assertTrue(site.takeRequest().getPath().endsWith("/play/abc"));
    }

    private static WebResourceRequest request(String url, Map<String, String> headers) {
        // A main-frame GET whose URL and headers are the values the test passes to the sniffer.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void snifferReloadsCapturesClicksAndEndsWithTheMediaUrl() {
        WebView view = new WebView(application);
        spider.webView = view;
        spider.sniffing = true;
        // episodeIndex 2 is the value that later appears in the click script as "[2].click()".
        spider.episodeIndex = 2;
        SnifferWebClient client = new SnifferWebClient(spider);
        Map<String, String> pageHeaders = Collections.singletonMap("Referer", "https://site/");
        // State 0: a matching request is reloaded with its headers, and the state moves to 1.
        assertNull(client.shouldInterceptRequest(view, request("https://site/page", pageHeaders)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, spider.loadCount);
        assertEquals("https://site/page", spider.pageUrl);
        assertEquals("https://site/page", shadowOf(view).getLastLoadedUrl());
        assertEquals(pageHeaders, shadowOf(view).getLastAdditionalHttpHeaders());
        // State 1: another matching request is the frame; it is captured with its headers.
        Map<String, String> frameHeaders = Collections.singletonMap("Origin", "https://site");
        // The frame capture happens inside the call itself, so no looper idle is needed before the
        // checks.
        client.shouldInterceptRequest(view, request("https://site/frame", frameHeaders));
        assertEquals(2, spider.loadCount);
        assertEquals("https://site/frame", spider.frameUrl);
        assertEquals(frameHeaders, spider.sniffHeaders);
        // The page finishes with a playlist: the episode is clicked and the state moves to 3.
        client.onPageFinished(view, "https://site/page");
        // Answering "3" takes the playlist path. The last test answers "0" and gets the frame
        // reload instead.
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("3");
        assertEquals(3, spider.loadCount);
        // frameUrl is cleared once the click is sent.
        assertEquals("", spider.frameUrl);
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("[2].click()"));
        // State 3: the next matching request reloads, state 4; its finished page gives the media URL.
        client.shouldInterceptRequest(view, request("https://site/episode", pageHeaders));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, spider.loadCount);
        client.onPageFinished(view, "https://site/episode");
        // The callback receives the URL as a JSON string; sniffedUrl holds it without the quotes,
        // and finishing drops the WebView.
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"https://cdn/video.m3u8\"");
        assertEquals("https://cdn/video.m3u8", spider.sniffedUrl);
        assertFalse(spider.sniffing);
        assertNull(spider.webView);
    }

    @Test
    public void snifferReloadsOnceForMatchesBeforeTheReloadRuns() {
        WebView view = new WebView(application);
        SnifferWebClient client = new SnifferWebClient(spider);
        Map<String, String> pageHeaders = Collections.singletonMap("Referer", "https://site/");
        client.shouldInterceptRequest(view, request("https://site/page", pageHeaders));
        // The second match comes before the posted reload has run, and it does not replace pageUrl
        // or queue a second load.
        client.shouldInterceptRequest(view, request("https://site/page?again", pageHeaders));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://site/page", spider.pageUrl);
        assertEquals("https://site/page", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void snifferKeepsTheUnsetUrlWhenThePageHasNoVideo() {
        WebView view = new WebView(application);
        SnifferWebClient client = new SnifferWebClient(spider);
        spider.webView = view;
        spider.sniffing = true;
        // loadCount 4 is the final step, so the finished page's script result decides the sniffed
        // URL.
        spider.loadCount = 4;
        spider.pageUrl = "https://site/episode";
        client.onPageFinished(view, "https://site/episode");
        // A "null" result leaves sniffedUrl empty but still ends sniffing.
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals("", spider.sniffedUrl);
        assertFalse(spider.sniffing);
    }

    @Test
    public void snifferReloadsTheFrameWhenThePageHasNoPlaylist() {
        WebView view = new WebView(application);
        SnifferWebClient client = new SnifferWebClient(spider);
        Map<String, String> frameHeaders = Collections.singletonMap("Origin", "https://site");
        // loadCount 2 with a captured frame: an answer of "0" makes the frame the new page, clears
        // frameUrl and moves loadCount back to 1.
        spider.loadCount = 2;
        spider.pageUrl = "https://site/page";
        spider.frameUrl = "https://site/frame";
        spider.sniffHeaders = frameHeaders;
        client.onPageFinished(view, "https://site/page");
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("0");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, spider.loadCount);
        assertEquals("https://site/frame", spider.pageUrl);
        assertEquals("", spider.frameUrl);
        assertEquals("https://site/frame", shadowOf(view).getLastLoadedUrl());
        // The reload sends the frame's captured headers, not the page's headers.
        assertEquals(frameHeaders, shadowOf(view).getLastAdditionalHttpHeaders());
    }
}
