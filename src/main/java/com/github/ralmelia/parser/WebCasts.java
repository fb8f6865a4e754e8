/*
 * Static wrappers of the same gated shape, here around text decoding, web view setup, preference
 * edits, regex access, stream flushing and spider detail calls. Each checks a gate method and
 * either delegates once or returns null, 0 or nothing. Its own gate() XORs a negative constant
 * with SpiderCasts.seed. signature and pattern test that gate, and so do ReflectHelpers.text and
 * SystemCasts.decodeUrl.
 */
package com.github.ralmelia.parser;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.ralmelia.spider.Pan;
import com.github.ralmelia.spider.Proxy;
import com.github.ralmelia.spider.Quark;
import com.github.ralmelia.spider.merge.Namer;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.MapHolder;
import com.github.ralmelia.spider.merge.ThreadHelper;
import com.github.ralmelia.spider.merge.TextCodec;
import com.github.ralmelia.spider.merge.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebCasts {
    public static int seed = 371;

    /**
     * Same XOR decoding: each output char is data[keyOffset + i] ^ keySeed, and keyOffset + length
     * must not exceed data.length.
     */
    public static String decodeShorts(short[] data, int keyOffset, int length,
                                      int keySeed) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // 恢复原字符
            out[i] = (char) (data[i + keyOffset] ^ keySeed);
        }
        return new String(out);
    }

    public static String decodeText(Object text) {
        return (Checker.gate() < 0) ? TextCodec.decodeText((String)text) : null;
    }

    public static String signature(Object namer) {
        
        return (gate() > 0) ? ((Namer)namer).signature() : null;
    }

    /**
     * The fallback 0 is also a real minimum, as in min(0, 5), so callers cannot tell it from a
     * closed gate.
     */
    public static int min(int first, int second) {
        
        return (JsonValueExtractor.gate() > 0) ? Math.min(first, second) : 0 ;
    }

    public static int gate() {
        // -287 has its sign bit set, so the result is zero or more exactly when SpiderCasts.seed
        // is negative.
        return -287 ^ SpiderCasts.seed;
    }

    /**
     * This method has no gate; a null value throws NullPointerException.
     */
    public static int hash(Object value) {
        
        return value.hashCode();
    }

    public static Object[] proxyInput() {
        
        return (StringCipher.gate() > 0) ? Pan.proxyInput() : null;
    }

    public static void printTrace(Object error) {
        
        if (JsonValueExtractor.gate() >= 0) {
            ((Throwable)error).printStackTrace();
        }
    }

    public static String detail(Object spider, Object ids) {
        
        return (JsonUtils.gate() > 0) ? ((Quark)spider).detailContent((List)ids) : null;
    }

    /**
     * Returns one shared static Pattern, so each use needs its own matcher() call.
     */
    public static Pattern pattern() {
        
        return (gate() >= 0) ? Quark.SN : null;
    }

    public static void flushStream(Object stream) throws IOException {
        
        if (ThreadHelper.gate() <= 0) {
            ((OutputStream)stream).flush();
        }
    }

    /**
     * putString only stages the value; it is stored once commit or apply runs on the editor, for
     * example through ReflectHelpers.commit.
     */
    public static SharedPreferences.Editor putText(Object editor, Object key, Object value) {
        
        return (JsonUtils.gate() > 0) ? ((SharedPreferences.Editor)editor).putString((String)key, (String)value) : null;
    }

    /**
     * Returns the holder's Matcher field itself, whose match state is shared by every caller that
     * reads it.
     */
    public static Matcher matcher(Object holder) {
        
        return (JsonUtils.gate() >= 0) ? ((MapHolder)holder).matcher : null;
    }

    public static List select(Object resolver, Object names) {

        return (Checker.gate() < 0) ? ((Resolver)resolver).select((String[])names) : null;
    }

    /**
     * Same hex-pair decoding and reverse XOR as ReflectHelpers.unscramble; input must have even
     * length.
     */
    public static String unscramble(String input) {
        int mapLen = 15;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < mapLen; ++i) {
            hexDigits += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);
        }
        // convert to byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            baos.write((hexDigits.indexOf(input.charAt(i)) << 4)
                    | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] array = baos.toByteArray();
        // xor
        for (int i = array.length, keyLength = key.length(); i > 0; )
            array[--i] ^= key.charAt(i % keyLength);

        for (int i = "".length(); i < array.length; i++){

        }
        return new String(array);
    }

    /**
     * Changes the builder in place and returns it; an index outside 0 to length throws
     * StringIndexOutOfBoundsException.
     */
    public static StringBuilder insertAt(Object builder, int index, Object text) {
        
        return (ExecutorHelper.gate() < 0) ? ((StringBuilder)builder).insert(index, (String)text) : null;
    }

    public static void bindClient(Object webView, Object client) {
        
        if (ThreadHelper.gate() < 0) {
            ((WebView)webView).setWebViewClient((WebViewClient)client);
        }
    }

    public static String proxyUrl(Object url) {
        
        return (ThreadHelper.gate() <= 0) ? Proxy.getOwnProxyUrl((String)url) : null;
    }

    /**
     * Arrays.asList gives a fixed-size view that writes through to the array, so add or remove
     * throw UnsupportedOperationException.
     */
    public static List toList(Object array) {
        
        return (Checker.gate() < 0) ? Arrays.asList((Object[])array) : null;
    }
}
