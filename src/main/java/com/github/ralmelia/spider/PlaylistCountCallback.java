/*
 * Receives the count of playlist elements on the sniffed page and picks the next step: with at
 * least one, it clicks the one at episodeIndex and sets loadCount to 3; with none, it posts a
 * ReloadRunnable that reloads the view at the recorded frame url.
 */
package com.github.ralmelia.spider;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.github.ralmelia.spider.merge.StringUtil;

class PlaylistCountCallback implements ValueCallback<String> {
    final SnifferWebClient outer;
    final WebView view;

    PlaylistCountCallback(SnifferWebClient outerSnifferWebClient, WebView view) {
        super();
        this.outer = outerSnifferWebClient;
        this.view = view;
    }

    @Override
    public void onReceiveValue(String count) {
        // The script returns the length as text, for example "2", which is parsed here; the click
        // index comes from episodeIndex on the shared Nmyswv.
        if (Integer.parseInt(count) > 0) {
            view.loadUrl(
                    StringUtil.builder("javascript:document.querySelectorAll('[onclick*=playlist]')[")
                            .append((outer.outerSniffer).episodeIndex)
                            .append("].click();").toString()
            );
            // State 3 makes the next request containing the play id reload the page and move to 4.
            outer.outerSniffer.loadCount = 3;
            outer.outerSniffer.frameUrl = "";
        } else {
            final String originUrl = Nmyswv.getFrameUrl(outer.outerSniffer);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new ReloadRunnable(this, originUrl));
        }
    }
}
