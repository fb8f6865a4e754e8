/*
 * Static helpers that cast their Object arguments to concrete types and forward each to one call:
 * hashing, loaders, image loading, WebView settings, string operations, network addresses or
 * thread pools. Most of them first compare a static flag from another class and, when that test
 * fails, return null, false or 0, or do nothing, without touching the arguments. A cast runs only
 * after its guard passes and throws ClassCastException if the argument has another type.
 * decodeChars and decodeHexXor turn number arrays or hex text into strings. Apart from the
 * sentinel field, the methods keep no state of their own.
 */
package com.github.ralmelia.parser;

import android.graphics.Bitmap;
import android.webkit.WebSettings;

import com.github.ralmelia.spider.SpiderFlags;
import com.github.ralmelia.spider.ObjectHelper;
import com.github.ralmelia.spider.FileHelper;
import com.github.ralmelia.spider.merge.SpiderConst;
import com.github.ralmelia.spider.merge.ImageLoader;
import com.github.ralmelia.spider.merge.CompletionService;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.Invoker;
import com.github.ralmelia.spider.merge.Md5Util;
import com.github.ralmelia.spider.merge.Loader;
import com.github.ralmelia.spider.merge.Caller;
import com.github.ralmelia.spider.merge.Provider;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.Finder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class WebUtils {

    /**
     * XORs a constant with ObjectHelper.flagMask; loadLoader here and the Auete$1 constructor
     * branch on its sign.
     */
    public static int xorFlag() { return (0x2e8 ^ ObjectHelper.flagMask); }
    /**
     * Requires offset + len to be at most src.length, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] src, int offset, int len, int key) {
        char[] buf = new char[len];
        // Each char is the short XORed with key and cut to 16 bits; for example 0x40 with key 1
        // gives 0x41, 'A'.
        for (int i = 0; i < len; i++) buf[i] = (char) (src[offset + i] ^ key);
        return new String(buf);
    }

    public static String computeMd5(Object first, Object second) {
        return (WebCasts.gate() >= 0) ? Md5Util.hash((String) first, (String) second) : null;
    }

    public static void addToLoader(Object loader, Object text) {
        if (ExecutorHelper.flag() < 0) ((Loader) loader).add((String) text);
    }

    public static Object[] loadMixHtml(Object first, Object second) {
        return (ObfuscatedHelpers.flag() <= 0) ? MixWeb.loadHtml((String) first, (String) second) : null;
    }

    public static Bitmap loadBitmap(Object url, int width) {
        return (ConfigRegistry.flag() > 0) ? ImageLoader.load((String) url, width) : null;
    }

    public static Finder findFinder(Object finder, Object name) {
        return (Gauge.flag() >= 0) ? ((Finder) finder).find((String) name) : null;
    }

    public static String callCaller(Object caller, Object args, Object tag) {
        return (Invoker.flag() > 0) ? ((Caller) caller).call((String[]) args, (String) tag) : null;
    }

    // The key is random and the loops below never finish.
    public static String decodeHexXor(String hex) {
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) { table += Integer.toHexString(i); key += (i ^ (int)(Math.random() * 10)); }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of characters forms one byte, high nibble first: "3a" gives (3 << 4) | 10 =
        // 58; an odd-length input throws StringIndexOutOfBoundsException on the last charAt.
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((table.indexOf(hex.charAt(i)) << 4) | table.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        String pad = "a";
        while (pad.length() > 0) { pad = ""; if ("".length() == 0) pad = "a"; }
        int length = pad.length();
        int keyLength = key.length();
        for (int i = 0; i < length; i++) { bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength)); }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static Loader loadLoader(Object loader) {
        return (xorFlag() > 0) ? ((Loader) loader).load() : null;
    }

    public static void setJavaScript(Object settings, boolean enabled) {
        if (Checker.flag() < 0) ((WebSettings) settings).setJavaScriptEnabled(enabled);
    }

    public static boolean equalsIgnoreCase(Object a, Object b) {
        // The && stops evaluation when the flag test fails, so the result is false and neither
        // argument is cast.
        return (ExecutorHelper.flag() < 0) && ((String) a).equalsIgnoreCase((String) b);
    }

    public static Enumeration getInetAddresses(Object networkInterface) {
        return (JsonValueExtractor.flag() >= 0) ? ((NetworkInterface) networkInterface).getInetAddresses() : null;
    }

    public static String[] splitString(Object text, Object regex) {
        return (SpiderFlags.flag() <= 0) ? ((String) text).split((String) regex) : null;
    }

    public static SpiderConst getSpiderConst() {
        return (Checker.flag() < 0) ? SpiderConst.INSTANCE : null;
    }

    public static int hashCodeOf(Object value) {
        // Has no guard, so a null value throws NullPointerException.
        return value.hashCode();
    }

    public static void setDomStorage(Object settings, boolean enabled) {
        if (JsonUtils.flag() >= 0) ((WebSettings) settings).setDomStorageEnabled(enabled);
    }

    public static boolean fileExists(Object file) {
        // As in equalsIgnoreCase, a failed flag test returns false without casting file or
        // checking the disk.
        return (FileHelper.flag() < 0) && ((File) file).exists();
    }

    public static int lastIndexOfChar(Object text, int ch) {
        // A failed guard returns 0, the same value a match at the first position would give, not
        // -1.
        return (Gauge.flag() >= 0) ? ((String) text).lastIndexOf(ch) : 0;
    }

    public static String joinList(Object list) {
        return (WebCasts.gate() > 0) ? Joiner.join((List) list) : null;
    }

    public static ScheduledExecutorService newScheduledPool(int size) {
        // The size goes straight to Executors, which throws IllegalArgumentException for a
        // negative size.
        return (WebCasts.gate() > 0) ? Executors.newScheduledThreadPool(size) : null;
    }

    public static String providerName(Object provider) {
        return (CompletionService.flag() > 0) ? ((Provider) provider).getName() : null;
    }

    public static int sentinel = 721;

}
