package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.Nmyswv;

/**
 * Builds the spider's sniffing WebView and loads url; run it on the main looper after the delay.
 */
public class LoadTask implements Runnable {
    /**
     * The spider is held, not copied, so setupWebView sees its state as it is when the task runs.
     */
    private final Nmyswv spider;
    private final String url;
    private final int delay;

    public LoadTask(Nmyswv spider, String url, int delay) {
        this.spider = spider;
        this.url = url;
        this.delay = delay;
    }

    /**
     * The delay in milliseconds before the task runs.
     */
    public int getDelay() {
        return delay;
    }

    @Override
    public void run() {
        // WebView must be built and used on the main thread, so post this task there rather than
        // calling run directly.
        Nmyswv.setupWebView(spider, url);
    }
}
