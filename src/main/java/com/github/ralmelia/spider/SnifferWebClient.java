/*
 * Drives a WebView through a staged sniff whose stage is kept in loadCount on the shared Nmyswv. A
 * request containing the play id reloads that url as pageUrl (state 1), and a further matching
 * request records frameUrl and its headers (state 2). When pageUrl finishes loading,
 * PlaylistCountCallback counts the page's playlist elements and either clicks an episode (state 3)
 * or reloads the frame. After a click, the next matching request reloads with state 4, and when
 * that page finishes the video element's src is stored as sniffedUrl and the WebView is destroyed.
 */
package com.github.ralmelia.spider;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

class SnifferWebClient extends WebViewClient {
    final Nmyswv outerSniffer;

    SnifferWebClient(Nmyswv sniffer) {
        this.outerSniffer = sniffer;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onPageFinished(final WebView view, String url) {
        // Only finishes of the current pageUrl are handled; other urls, such as about:blank, fall
        // through and do nothing.
        if (url.equals(Nmyswv.getPageUrl(outerSniffer)) && outerSniffer.loadCount != 4) {
            view.evaluateJavascript(
                    "javascript:document.querySelectorAll('[onclick*=playlist]').length;",
                    new PlaylistCountCallback(this, view)
            );
        } else if (url.equals(Nmyswv.getPageUrl(outerSniffer)) && outerSniffer.loadCount == 4) {
            view.evaluateJavascript(
                    "javascript:var dpplayer=document.querySelector('#player > div.dplayer-video-wrap > video');dpplayer.getAttribute('src');",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String src) {
                            // The result arrives as a JSON-encoded string, so the surrounding
                            // quotes are stripped. Without a video element it is null, and the
                            // url that playerContent set before sniffing stays.
                            if (!"null".equals(src)) {
                                outerSniffer.sniffedUrl = src.replace("\"", "");
                            }
                            // Teardown runs whether or not a src was found, and webView and
                            // sniffing are reset only after the view is destroyed.
                            view.stopLoading();
                            view.clearHistory();
                            view.clearCache(true);
                            view.loadUrl("about:blank");
                            view.onPause();
                            view.pauseTimers();
                            view.destroyDrawingCache();
                            view.removeAllViews();
                            view.destroy();
                            outerSniffer.webView = null;
                            outerSniffer.sniffing = false;
                        }
                    }
            );
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public synchronized WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        final String url = request.getUrl().toString();

        if (url.contains(Nmyswv.getPlayId(outerSniffer))) {
            // States 0 and 3 trigger a fresh load of the matched url with its original headers;
            // state 3 moves to 4, otherwise to 1. The state moves here, so later matches that
            // come before the reload do not post another.
            if (outerSniffer.loadCount == 0 || outerSniffer.loadCount == 3) {
                final Map<String, String> headers = request.getRequestHeaders();
                outerSniffer.loadCount = outerSniffer.loadCount == 3 ?
                        4 :
                        1;
                // WebView methods must run on the UI thread, so the reload is posted to the main
                // looper instead of being run here.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @TargetApi(Build.VERSION_CODES.KITKAT)
                    @Override
                    public void run() {
                        view.onPause();
                        view.pauseTimers();
                        view.stopLoading();
                        view.loadUrl("about:blank");
                        view.resumeTimers();
                        view.onResume();
                        // pageUrl is set just before loading so that onPageFinished recognizes
                        // this url as the page.
                        outerSniffer.pageUrl = url;
                        view.loadUrl(url, headers);
                    }
                });
                return null;
            } else if (outerSniffer.loadCount == 1 && !url.equals(Nmyswv.getPageUrl(outerSniffer))) {
                outerSniffer.loadCount = 2;
                outerSniffer.frameUrl = url;
                outerSniffer.sniffHeaders = request.getRequestHeaders();
                return null;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
