package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.ObjectCasts;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one HTTP GET helper. When the system property spider.origin names an origin (such as
 * http://127.0.0.1:8080), a request for any host but the loopback goes to that origin, path and
 * query kept, so that a stand-in on this machine answers for the remote sites.
 */
public class HttpCalls {
    /**
     * Read on every request, so setting or clearing it takes effect from the next call.
     */
    public static final String ORIGIN_PROPERTY = "spider.origin";

    /**
     * One client for all requests, so its connection pool is shared and ExecutorHelper.prepare
     * empties it. The read timeout applies to each read, not to the whole call.
     */
    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static String decode(short[] codes, int offset, int length, int mask) {
        return ObjectCasts.decodeShorts(codes, offset, length, mask);
    }

    public static void onResume(WebView view) {
        view.onResume();
    }

    /**
     * Sends a GET with the query parameters and headers given (either may be null) and returns the
     * body, or "" when the request fails. The response headers are copied into respHeaders when it
     * is not null.
     */
    public static String string(String url, Map<String, String> params, Map<String, List<String>> respHeaders,
                                Map<String, String> headers) {
        // The host is redirected before parameters are added; HttpUrl.get throws
        // IllegalArgumentException for a malformed or non-HTTP URL, and that is not turned into
        // "".
        HttpUrl.Builder target = localized(HttpUrl.get(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The value is percent-encoded and appended after any query already in url; a name
                // already there is kept alongside.
                target.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(target.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces an earlier value of the same name.
                request.header(header.getKey(), header.getValue());
            }
        }
        // Closing the response returns its connection to the pool.
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (respHeaders != null) {
                // putAll overwrites keys already in respHeaders; OkHttp gives the names in lower
                // case.
                respHeaders.putAll(response.headers().toMultimap());
            }
            // The body is returned for any status code, so an error page comes back as text, not
            // "".
            return response.body().string();
        } catch (IOException e) {
            SpiderDebug.log(e);
            // Timeouts and refused connections end here too.
            return "";
        }
    }

    private static HttpUrl localized(HttpUrl url) {
        String origin = System.getProperty(ORIGIN_PROPERTY);
        // Any host whose text starts with "127." counts as loopback; OkHttp gives an IPv6 host
        // without brackets, hence "::1".
        if (origin == null || origin.isEmpty() || url.host().equals("localhost")
                || url.host().equals("::1") || url.host().startsWith("127.")) {
            return url;
        }
        // A malformed origin throws IllegalArgumentException on every request to a remote host.
        HttpUrl local = HttpUrl.get(origin);
        return url.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build();
    }
}
