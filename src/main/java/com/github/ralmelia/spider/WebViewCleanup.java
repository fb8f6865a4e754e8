/*
 * Tears down the sniffer's WebView when run. It reads the view through static accessors and, if
 * one is present, passes it through a chain of helper calls, loads a url decoded from a short
 * table, and clears the sniffer's webView field. Each accessor returns its value only when a
 * helper flag check passes, and returns null otherwise.
 */
package com.github.ralmelia.spider;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.Timer;
import com.github.ralmelia.parser.SpiderCasts;
import com.github.ralmelia.parser.WebUtils;
import com.github.ralmelia.spider.merge.CompletionService;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.JsonKeyHelper;
import com.github.ralmelia.spider.merge.Invoker;
import com.github.ralmelia.spider.merge.ThreadHelper;

class WebViewCleanup implements Runnable {
    final Nmyswv sniffer;

    WebViewCleanup(Nmyswv videoSniffer) {
        super();
        this.sniffer = videoSniffer;
        // When checkFlag returns zero or less, a decoded string is parsed and printed; the sniffer
        // reference is already stored before this check either way.
        int flag = JsonKeyHelper.checkFlag();
        if (flag <= 0) {
            float f = Float.parseFloat(ArrayHelper.decode("wJjUYAkVv"));
            System.out.println(f);
        }
    }

    public static Nmyswv getSniffer(Object cleanup) {
        int flag = CompletionService.checkFlag();
        if (flag >= 0) {
            return ((WebViewCleanup) cleanup).sniffer;
        }
        return null;
    }

    public static WebView getWebView(Object spider) {
        int flag = WebUtils.xorFlag();
        if (flag >= 0) {
            return ((Nmyswv) spider).webView;
        }
        return null;
    }

    public static short[] getEncodedTable() {
        int flag = Timer.checkFlag();
        if (flag < 0) {
            return encodedTable;
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        // Each later step reads the view again through getWebView, so the sniffer's webView field
        // must stay set until it is cleared at the end.
        WebView view = getWebView(getSniffer(this));
        if (view != null) {
            ThreadHelper.stopLoading(view);
            ThreadHelper.clearHistory(getWebView(getSniffer(this)));
            Timer.clearCache(getWebView(getSniffer(this)), true);
            // The url is decoded from all eleven entries of encodedTable, starting at offset 0
            // with the value 2344; getEncodedTable yields the table only when Timer.checkFlag is
            // negative.
            EncodingHelper.loadUrl(getWebView(getSniffer(this)), WebUtils.decodeChars(getEncodedTable(), 0, 11, 2344));
            JsonKeyHelper.onPause(getWebView(getSniffer(this)));
            Invoker.pauseTimers(getWebView(getSniffer(this)));
            Invoker.destroyDrawingCache(getWebView(getSniffer(this)));
            SpiderCasts.removeAllViews(getWebView(getSniffer(this)));
            CollectionHelper.destroy(getWebView(getSniffer(this)));
            getSniffer(this).webView = null;
        }
        int flag = SpiderCasts.offsetBase();
        if (flag <= 0) {
            int value = Integer.parseInt(ParserUtils.decode("qZO1tTpoxbUlqN5jP2XaKJGl3q"));
            System.out.println(value);
        }
    }

    private static final short[] encodedTable;
    static {
        encodedTable = new short[]{
                2377, 2378, 2375, 2397, 2396,
                2322, 2378, 2372, 2377, 2374,
                2371
        };
    }
}
