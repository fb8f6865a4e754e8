/*
 * Robolectric tests for the Alllive spider. Before the spider is built, each test points the
 * HttpCalls origin system property at a fresh MockWebServer, so the spider's requests reach the
 * mock and can be counted and inspected. The property is cleared after each test. The tests check
 * which calls send no request: home, search, detail with no ids, and ids without their separator
 * parts. They also check that the category request carries the type id and the same header the
 * player answer lists.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.spider.merge.HttpCalls;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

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
public class AllliveTest {
    private MockWebServer site;
    private Alllive spider;

    @Before
    public void setUp() throws IOException {
        site = new MockWebServer();
        site.start();
        // The property is set before the spider is constructed or initialised, so anything the
        // spider reads from it at either point already names the mock.
        System.setProperty(HttpCalls.ORIGIN_PROPERTY, site.url("/").toString());
        spider = new Alllive();
        spider.init(RuntimeEnvironment.getApplication(), "");
    }

    @After
    public void tearDown() throws IOException {
        // Clearing the property keeps this mock's origin from leaking into later tests in the same
        // JVM.
        System.clearProperty(HttpCalls.ORIGIN_PROPERTY);
        site.shutdown();
    }

    private JSONArray classes() throws JSONException {
        // homeContent sends no request (see the next test), so this helper needs nothing queued on
        // the mock.
        return new JSONObject(spider.homeContent(true)).getJSONArray("class");
    }

    @Test
    public void homeContentListsFiveClassesAndFiltersWithoutARequest() throws JSONException {
        JSONObject home = new JSONObject(spider.homeContent(true));
        JSONArray classes = home.getJSONArray("class");
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < classes.length(); i++) {
            ids.add(classes.getJSONObject(i).getString("type_id"));
            assertFalse(classes.getJSONObject(i).getString("type_name").isEmpty());
        }
        assertEquals(5, classes.length());
        // Five entries with five distinct ids, so a duplicate id fails the test just as an empty
        // one does.
        assertEquals(5, ids.size());
        assertFalse(ids.contains(""));
        assertTrue(home.has("filters"));
        // The classes and the filters are built with no network traffic at all.
        assertEquals(0, site.getRequestCount());
    }

    @Test
    public void categoryContentRequestsANamedTypeWithTheHeadersThePlayerGets() throws Exception {
        String tid = classes().getJSONObject(0).getString("type_id");
        site.enqueue(new MockResponse().setBody("{}"));
        // A body without the groups fails, after the one request was sent.
        assertThrows(JSONException.class, () -> spider.categoryContent(tid, "1", false, new HashMap<>()));
        RecordedRequest request = site.takeRequest();
        // The path is percent-decoded before matching, so an id holding spaces or other encoded
        // characters still matches.
        assertTrue(URLDecoder.decode(request.getPath(), StandardCharsets.UTF_8).contains(tid));
        // The flag and id are arbitrary here; the call is made only to read the header map the
        // spider hands to the player.
        JSONObject player = new JSONObject(spider.playerContent("", "id", new ArrayList<>()));
        JSONObject header = new JSONObject(player.getString("header"));
        assertEquals(1, header.length());
        String name = header.keys().next();
        // The single header the player answer names must reach the site with the same value on the
        // category request.
        assertEquals(header.getString(name), request.getHeader(name));
    }

    @Test
    public void categoryContentOfACompositeIdWithoutItsPartsThrowsBeforeAnyRequest() {
        // An id with no separators makes the spider index past the end of its split parts. It
        // fails there, before any request, as the zero count below checks.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> spider.categoryContent("plain", "1", false, new HashMap<>()));
        assertEquals(0, site.getRequestCount());
    }

    @Test
    public void detailContentAnswersTheFixedPayloadForNoIdsAndNeedsBothIdSegments() throws JSONException {
        String fixed = spider.detailContent(new ArrayList<>());
        assertFalse(fixed.isEmpty());
        // An empty list and null give the same non-empty fixed text.
        assertEquals(fixed, spider.detailContent(null));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> spider.detailContent(Collections.singletonList("plain")));
        assertEquals(0, site.getRequestCount());
    }

    @Test
    public void playerContentAnswersTheUrlWithTheListHeaders() throws JSONException {
        JSONObject player = new JSONObject(spider.playerContent("", "plain", new ArrayList<>()));
        assertFalse(player.getString("url").isEmpty());
        JSONObject header = new JSONObject(player.getString("header"));
        Iterator<String> names = header.keys();
        // names.next() throws NoSuchElementException on an empty header object, so an answer
        // without headers also fails here.
        assertFalse(header.getString(names.next()).isEmpty());
    }

    @Test
    public void searchContentHandsOnToTheQuickSearchWithoutARequest() {
        // The empty answer leaves the search to the host's quick search, and no request is sent.
        assertEquals("", spider.searchContent("news", false));
        assertEquals(0, site.getRequestCount());
    }
}
