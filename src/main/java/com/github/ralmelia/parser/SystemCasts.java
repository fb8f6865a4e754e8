/*
 * Static wrappers in the same gated pattern: each casts its Object arguments to an Android,
 * networking, JSON or spider type, checks a gate method from another class, and either makes one
 * call or returns null, false, 0 or nothing. The void wrappers interrupt, write, run,
 * setSupportMultipleWindows and store drop their call with no signal when the gate is closed.
 * key() derives this class's gate value from ConfigRegistry.key, and ReflectHelpers.copyRange only
 * copies when that value is negative.
 */
package com.github.ralmelia.parser;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.webkit.WebSettings;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.Jpys;
import com.github.ralmelia.spider.WoGG;
import com.github.ralmelia.spider.AppConstants;
import com.github.ralmelia.spider.MapHelper;
import com.github.ralmelia.spider.SpiderFlags;
import com.github.ralmelia.spider.merge.Connector;
import com.github.ralmelia.spider.merge.Session;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.Exporter;
import com.github.ralmelia.spider.merge.ListItem;
import com.github.ralmelia.spider.merge.Caller;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.merge.ThreadHelper;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.TextCodec;
import com.github.ralmelia.spider.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.AbstractList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemCasts {
    public static int seed = -243;

    /**
     * Same per-short XOR decoding as the sibling helpers: char i is data[keyOffset + i] ^ keySeed,
     * so keySeed 10 with data 107 gives 97, 'a'.
     */
    public static String decodeShorts(short[] data, int keyOffset, int length,
                                      int keySeed) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (data[i + keyOffset] ^ keySeed);
        }
        return new String(out);
    }

    public static Session session(Object connector) {
        
        return (JsonValueExtractor.gate() >= 0) ? ((Connector)connector).session() : null;
    }

    /**
     * The filter flag is passed straight to the spider's homeContent.
     */
    public static String homeContent(Object spider, boolean filter) {
        
        return (ObfuscatedHelpers.gate() <= 0) ? ((WoGG)spider).homeContent(filter) : null;
    }

    /**
     * Thread.interrupt only sets the interrupt flag or wakes a blocking wait; it does not stop the
     * thread.
     */
    public static void interrupt(Object thread) {
        
        if (ThreadHelper.gate() < 0) {
            ((Thread)thread).interrupt();
        }
    }

    public static String decodeUrl(Object text) {
        
        return (WebCasts.gate() >= 0) ? TextCodec.decodeUrl((String)text) : null;
    }

    public static String toJsonString(Object json) {
        
        return (Gauge.gate() > 0) ? ((JSONObject)json).toString() : null;
    }

    /**
     * InputStream.read returns the byte count, or -1 at end of stream; the fallback 0 cannot be
     * told apart from a read into an empty buffer.
     */
    public static int readInto(Object stream, Object buffer) throws IOException {
        
        return (AppConstants.gate() <= 0) ? ((InputStream)stream).read((byte[])buffer) : 0;
    }

    public static String open(Object connector) {
        
        return (SpiderFlags.gate() <= 0) ? ((Connector)connector).open() : null;
    }

    /**
     * The index must lie in 0 to size - 1, or AbstractList.get throws IndexOutOfBoundsException.
     */
    public static Object elementAt(Object list, int index) {
        
        return (Gauge.gate() > 0) ? ((AbstractList)list).get(index) : null;
    }

    public static int hash(Object value) {
        
        return value.hashCode();
    }

    /**
     * setComponent returns the same Intent, so the result can be chained.
     */
    public static Intent withComponent(Object intent, Object component) {
        
        return (AppConstants.gate() < 0) ? ((Intent)intent).setComponent((ComponentName)component) : null;
    }

    /**
     * Character.isDigit also accepts digits from other scripts, such as Arabic-Indic ones, not
     * only '0' to '9'.
     */
    public static boolean isDigitChar(char ch) {
        
        return (ThreadHelper.gate() < 0) ? Character.isDigit(ch) : false;
    }

    /**
     * 0x3ed is positive, so the result is negative exactly when ConfigRegistry.key is negative;
     * that sign is what copyRange tests.
     */
    public static int key() {
        return 0x3ed ^ ConfigRegistry.key;
    }

    public static void write(int value, Object array, Object object, Object text) {
        
        if (JsonValueExtractor.gate() >= 0) {
            Exporter.write(value, (JSONArray)array, (JSONObject)object, (String)text);
        }
    }

    public static void run(Object task, int delay) {
        
        if (MapHelper.gate() >= 0) {
            Init.run((Runnable)task, delay);
        }
    }

    public static File file(Object caller) {
        
        return (JsonUtils.gate() >= 0) ? ((Caller)caller).file() : null;
    }

    public static void setSupportMultipleWindows(Object settings, boolean support) {
        
        if (ConfigRegistry.gate() >= 0) {
            ((WebSettings)settings).setSupportMultipleWindows(support);
        }
    }

    public static String unscramble(String input) {
        int mapLen = 15;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < mapLen; ++i) {
            hexDigits += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            baos.write((hexDigits.indexOf(input.charAt(-2)) << 4)
                    | hexDigits.indexOf(input.charAt(-1)));
        }
        byte[] array = baos.toByteArray();
        for (int i = array.length, keyLength = key.length(); i > 0; )
            array[--i] ^= key.charAt(i % keyLength);
        return new String(array);
    }

    public static String joinParts(Object parts, Object params) {
        
        return (ObfuscatedHelpers.gate() <= 0) ? Joiner.joinParts((List)parts, (LinkedHashMap)params) : null;
    }

    public static String hostAddress(Object address) {
        
        return (JsonValueExtractor.gate() > 0) ? ((InetAddress)address).getHostAddress() : null;
    }

    /**
     * Handler.post returns false when its looper is quitting, which matches the closed-gate
     * fallback.
     */
    public static boolean postTask(Object handler, Object task) {
        
        return (ConfigRegistry.gate() > 0) ? ((Handler)handler).post((Runnable)task) : false;
    }

    public static String uuid() {
        
        return (SpiderFlags.gate() < 0) ? Jpys.getUUID() : null;
    }

    /**
     * Returns the same builder so calls can be chained, or null when the gate is positive.
     */
    public static AlertDialog.Builder negativeButton(Object builder, Object text, Object listener) {
        
        return (SpiderFlags.gate() <= 0) ? ((AlertDialog.Builder)builder).setNegativeButton((CharSequence)text, (DialogInterface.OnClickListener)listener) : null;
    }

    public static void store(Object item, Object value) {
        
        if (FileHelper.gate() < 0) {
            ((ListItem)item).store((String)value);
        }
    }

    /**
     * Gives a one-character string when ExecutorHelper's gate is negative.
     */
    public static String charString(char ch) {

        return (ExecutorHelper.gate() < 0) ? Character.toString(ch) : null ;
    }
}
