/*
 * Gathers further typed call-through helpers. Most methods cast their Object arguments to a JSON,
 * Android, crypto, concurrency or spider type and make one call, but only when a state value from
 * another helper class passes a fixed comparison. Otherwise they return null, 0 or false, or do
 * nothing. showDialog is the one helper gated on this class's own offsetBase, which mixes a fixed
 * constant with CompletionService.completionSeed. The decoders and hashOf take no gate.
 */
package com.github.ralmelia.parser;

import android.app.AlertDialog;
import android.util.Base64;
import android.view.ViewGroup;

import com.github.ralmelia.spider.Pan;
import com.github.ralmelia.spider.WoGG;
import com.github.ralmelia.spider.AppConstants;
import com.github.ralmelia.spider.WebSettingsHelper;
import com.github.ralmelia.spider.SpiderFlags;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ListUtils;
import com.github.ralmelia.spider.merge.CompletionService;
import com.github.ralmelia.spider.merge.StringBuilderHelper;
import com.github.ralmelia.spider.merge.CollectionHelper;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.Md5Util;
import com.github.ralmelia.spider.merge.MapHolder;
import com.github.ralmelia.spider.merge.FileUtil;
import com.github.ralmelia.spider.merge.UrlUtil;
import com.github.ralmelia.spider.merge.Caller;
import com.github.ralmelia.spider.merge.Source;
import com.github.ralmelia.spider.merge.Config;
import com.github.ralmelia.spider.merge.ThreadHelper;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.Crypto;
import com.github.ralmelia.spider.merge.Store;
import com.github.ralmelia.spider.EncodingHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpiderCasts {

    public static int seed = -610;

    /**
     * Each output char is the low 16 bits of codes[offset + i] XOR mask, so code 0x61 with mask
     * 0x03 yields 0x62, the char 'b'. The range offset to offset + length must lie inside codes.
     */
    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static String storeLookup(Object store, Object keys) {
        return FlowMarker.markerState() >= 0 ? ((Store) store).lookup((String[]) keys) : null;
    }

    public static void callGetSite(Object parser) {
        if (FlowGate.gateState() >= 0) {
            ((WoGG) parser).getSite();
        }
    }

    public static String sourceText(Object source) {
        return ThreadHelper.threadState() <= 0 ? ((Source) source).text() : null;
    }

    public static Thread currentThread() {
        return EncodingHelper.encodingState() > 0 ? Thread.currentThread() : null;
    }

    public static HashMap callerMap(Object caller, Object text) {
        return ConfigRegistry.configState() > 0 ? ((Caller) caller).toMap((String) text) : null;
    }

    /**
     * JSONArray.put appends and returns the same array, so a non-null result is the array that was
     * passed in.
     */
    public static JSONArray arrayPut(Object array, Object value) {
        return FlowPivot.pivotState() <= 0 ? ((JSONArray) array).put(value) : null;
    }

    public static String md5Of(Object text) {
        return WebSettingsHelper.settingsState() >= 0 ? Md5Util.md5((String) text) : null;
    }

    public static JSONObject panSpace(Object account) {
        return ConfigRegistry.configState() > 0 ? Pan.notEnoughSpace((String) account) : null;
    }

    // Hex-decodes the input and XORs it with a random key; the last loop never ends for inputs over one byte.
    public static String decodeHex(String content) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // hexDigits receives the hex forms of 0 to 14, and key receives the decimal text of each i
        // XOR a random digit from 0 to 9, which makes the key different on each call.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(content.length() / 2);
        // An odd-length content throws StringIndexOutOfBoundsException on charAt(i + 1).
        for (int i = 0; i < content.length(); i += 2) {
            // The first character's position in hexDigits forms the high nibble and the second's
            // the low nibble, so "2b" gives (2 << 4) | 11 = 43.
            byteArrayOutputStream.write((hexDigits.indexOf(content.charAt(i)) << 4) | hexDigits.indexOf(content.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // Every byte is XORed here, cycling through the key by i % keyLength.
        for (int i = 0; i < length; i++) {
            // key holds digit characters with codes 48 to 57, so a byte of 26 meeting key
            // character '3' (51) becomes 26 ^ 51 = 41.
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // new String uses the platform default charset.
        return new String(bytes);
    }

    public static String sourceName(Object source) {
        return FlowLatch.latchState() >= 0 ? ((Source) source).name() : null;
    }

    /**
     * Blocks until the task finishes. A task failure arrives wrapped in ExecutionException, and an
     * interrupt while waiting throws InterruptedException.
     */
    public static Object futureGet(Object future) throws InterruptedException, ExecutionException {
        return CompletionService.completionState() > 0 ? ((Future) future).get() : null;
    }

    public static HashMap md5Map(int index) {
        return EncodingHelper.encodingState() >= 0 ? Md5Util.mapFor(index) : null;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String arrayToString(Object array) {
        return ExecutorHelper.executorState() < 0 ? ((JSONArray) array).toString() : null;
    }

    public static File fileOf(Object path) {
        return FlowSignal.signalState() >= 0 ? FileUtil.file((String) path) : null;
    }

    /**
     * The gate is this class's offsetBase, so whether the dialog is shown follows
     * CompletionService.completionSeed.
     */
    public static AlertDialog showDialog(Object builder) {
        return offsetBase() >= 0 ? ((AlertDialog.Builder) builder).show() : null;
    }

    /**
     * An index outside 0 to size() - 1 throws IndexOutOfBoundsException when the check passes.
     */
    public static Object listGet(Object list, int index) {
        return CompletionService.completionState() > 0 ? ((List) list).get(index) : null;
    }

    public static String md5Text(Object text) {
        return WebSettingsHelper.settingsState() > 0 ? Md5Util.toText((String) text) : null;
    }

    public static String mapValue(Object holder) {
        return StringBuilderHelper.builderState() >= 0 ? ((MapHolder) holder).value : null;
    }

    /**
     * All seven arguments pass through to Caller.fetch unchanged. A null body or file survives its
     * cast, and limit is handed over as given.
     */
    public static String fetch(Object caller, Object url, Object method, boolean followRedirect, Object body, Object file, int limit)
            throws JSONException {
        return FlowSwitch.switchState() >= 0 ? ((Caller) caller).fetch((String) url, (String) method, followRedirect, (String) body, (File) file, limit)
                : null;
    }

    /**
     * Throws NoSuchElementException when the iterator is exhausted and the check passes.
     */
    public static Object nextOf(Object iterator) {
        return CollectionHelper.collectionState() < 0 ? ((Iterator) iterator).next() : null;
    }

    /**
     * pattern is read as a regular expression, and in replacement the characters $ and \ keep
     * their group-reference and escape meaning.
     */
    public static String replaceAll(Object text, Object pattern, Object replacement) {
        return ConfigRegistry.configState() >= 0 ? ((String) text).replaceAll((String) pattern, (String) replacement) : null;
    }

    /**
     * flags are Base64 option bits such as Base64.DEFAULT (0). Malformed input makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static byte[] base64Decode(Object text, int flags) {
        return FlowTrigger.triggerState() <= 0 ? Base64.decode((String) text, flags) : null;
    }

    /**
     * The result is 0x270 (624) XOR the current completionSeed, and it changes whenever that
     * static value changes.
     */
    public static int offsetBase() {
        return 0x270 ^ CompletionService.completionSeed;
    }

    /**
     * A failed check returns 0, which also stands for a match at the start of the builder rather
     * than the -1 that means no match.
     */
    public static int lastIndexOf(Object builder, Object text) {
        return Checker.checkerState() <= 0 ? ((StringBuilder) builder).lastIndexOf((String) text) : 0;
    }

    public static String ensureString(Object value) {
        return FlowGate.gateState() >= 0 ? ListUtils.ensure((String) value) : null;
    }

    /**
     * A failed check returns false, the same as text that does not contain query.
     */
    public static boolean containsText(Object text, Object query) {
        return CompletionService.completionState() > 0 ? ((String) text).contains((CharSequence) query) : false;
    }

    public static void removeAllViews(Object view) {
        if (AppConstants.constantsState() <= 0) {
            ((ViewGroup) view).removeAllViews();
        }
    }

    public static Object[] splitParts(Object text, Object delimiter, Object ignore) {
        return SpiderFlags.flagsState() < 0 ? Crypto.split((String) text, (String) delimiter, (String) ignore) : null;
    }

    /**
     * An InvalidKeySpecException from the factory propagates to the caller.
     */
    public static PrivateKey generatePrivateKey(Object factory, Object spec) throws InvalidKeySpecException {
        return CompletionService.completionState() > 0 ? ((KeyFactory) factory).generatePrivate((KeySpec) spec) : null;
    }

    public static Config configOf(Object value) {
        return FlowCounter.counterState() <= 0 ? ((Config) value).resolve() : null;
    }

    /**
     * false comes back both for a failed check and for a result whose flag is false.
     */
    public static boolean resultFlag(Object result) {
        return FlowCounter.counterState() < 0 ? ((Result) result).flag() : false;
    }

    /**
     * index is a long and is passed to UrlUtil.build as it is.
     */
    public static String buildUrl(Object url, long index) {
        return AppConstants.constantsState() < 0 ? UrlUtil.build((String) url, index) : null;
    }

    public static File mapFile(Object holder) {
        return StringBuilderHelper.builderState() > 0 ? ((MapHolder) holder).file() : null;
    }
}
