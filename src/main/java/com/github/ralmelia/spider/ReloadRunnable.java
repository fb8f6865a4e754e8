/*
 * Blanks the WebView and reloads it at the frame url recorded in state 2, sending the headers
 * captured with that request, so sniffing restarts inside the frame page.
 */
package com.github.ralmelia.spider;

import android.annotation.TargetApi;
import android.os.Build;

class ReloadRunnable implements Runnable {
    final PlaylistCountCallback owner;
    final String url;

    ReloadRunnable(PlaylistCountCallback playlistCountCallback, String originUrl) {
        super();
        this.owner = playlistCountCallback;
        this.url = originUrl;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        owner.view.onPause();
        owner.view.pauseTimers();
        owner.view.stopLoading();
        owner.view.loadUrl("about:blank");
        owner.view.resumeTimers();
        owner.view.onResume();
        // The frame url becomes pageUrl so onPageFinished treats the frame as the page, and
        // loadCount 1 lets another matching request be caught as a new frame.
        owner.outer.outerSniffer.pageUrl = Nmyswv.getFrameUrl(owner.outer.outerSniffer);
        owner.outer.outerSniffer.frameUrl = "";
        owner.outer.outerSniffer.loadCount = 1;
        owner.view.loadUrl(url, Nmyswv.getSniffHeaders(this.owner.outer.outerSniffer));
    }
}
