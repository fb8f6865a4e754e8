/*
 * Gathers typed call-through helpers. Most methods take plain Object arguments, cast them to an
 * Android, JDK or spider type and make one call, but only when a state value read from another
 * helper class passes a fixed comparison. When that check fails, a value-returning method gives
 * null, 0 or false and a void method does nothing, so callers cannot tell a skipped call from a
 * real null or zero result. Because each cast sits inside the taken branch, a wrong argument type
 * throws ClassCastException only when the check passes. The string decoders and hashOf depend on
 * their arguments alone.
 */
package com.github.ralmelia.parser;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.github.ralmelia.spider.Ali;
import com.github.ralmelia.spider.Quark;
import com.github.ralmelia.spider.Uc;
import com.github.ralmelia.spider.MapHelper;
import com.github.ralmelia.spider.WebSettingsHelper;
import com.github.ralmelia.spider.SpiderFlags;
import com.github.ralmelia.spider.ArrayHelper;
import com.github.ralmelia.spider.merge.ZrHolder;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ListUtils;
import com.github.ralmelia.spider.merge.StringBuilderHelper;
import com.github.ralmelia.spider.merge.Checker;
import com.github.ralmelia.spider.merge.ExecutorHelper;
import com.github.ralmelia.spider.merge.ListHolder;
import com.github.ralmelia.spider.merge.MapHolder;
import com.github.ralmelia.spider.merge.ListItem;
import com.github.ralmelia.spider.merge.Caller;
import com.github.ralmelia.spider.merge.ResultSource;
import com.github.ralmelia.spider.merge.ModeHolder;
import com.github.ralmelia.spider.merge.ThreadHelper;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.ZrValue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectCasts {

    public static int seed = -378;

    /**
     * Builds a string of length chars starting at codes[offset]. Each code is widened to int,
     * XORed with mask and cut to its low 16 bits, so code 0x48 with mask 0x01 gives 0x49, the char
     * 'I'. offset + length must fit inside codes or ArrayIndexOutOfBoundsException is thrown, and
     * a negative length throws NegativeArraySizeException.
     */
    public static String decodeShorts(short[] codes, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codes[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Returns the key's previous value, as AbstractMap.put does, so null means either no earlier
     * entry or a failed state check.
     */
    public static Object mapPut(Object targetMap, Object key, Object value) {
        return Checker.checkerState() <= 0 ? ((AbstractMap) targetMap).put(key, value) : null;
    }

    public static Date toDate(Object calendar) {
        return FlowGate.gateState() > 0 ? ((Calendar) calendar).getTime() : null;
    }

    public static Object[] proxyMap(Object map) {
        return ExecutorHelper.executorState() < 0 ? Quark.proxy((Map) map) : null;
    }

    public static String resultText(Object result) {
        return ArrayHelper.arrayState() > 0 ? ((Result) result).text() : null;
    }

    /**
     * A failed check yields 0, which is also a real match position, unlike the -1 that
     * String.lastIndexOf gives when nothing matches.
     */
    public static int lastIndexOf(Object target, Object substr) {
        return MapHelper.mapState() >= 0 ? ((String) target).lastIndexOf((String) substr) : 0;
    }

    public static String resultKey(Object result) {
        return FlowMarker.markerState() >= 0 ? ((Result) result).key() : null;
    }

    public static ZrValue zrHolderValue(Object holder) {
        return FlowToggle.toggleState() < 0 ? ((ZrHolder) holder).value() : null;
    }

    public static StringBuilder appendTo(Object builder, Object value) {
        return Checker.checkerState() < 0 ? ((StringBuilder) builder).append(value) : null;
    }

    /**
     * Unlike the wrappers around it there is no state check here, so a null value throws
     * NullPointerException.
     */
    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * A null text still reaches setText, because casting null to String succeeds.
     */
    public static void setItemText(Object item, Object text) {
        if (ConfigRegistry.configState() >= 0) {
            ((ListItem) item).setText((String) text);
        }
    }

    public static void setBitmap(Object view, Object bitmap) {
        if (FlowGate.gateState() >= 0) {
            ((ImageView) view).setImageBitmap((Bitmap) bitmap);
        }
    }

    public static String playerContent(Object parser, Object flag, Object id, Object flags) {
        return FlowGate.gateState() >= 0 ? ((Ali) parser).playerContent((String) flag, (String) id, (List) flags)
                : null;
    }

    public static String substring(Object builder, int start, int end) {
        return ThreadHelper.threadState() < 0 ? ((StringBuilder) builder).substring(start, end) : null;
    }

    // Hex-decodes the input and XORs it with a random key; the loops below never end for typical input.
    public static String decodeHex(String content) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Fifteen rounds fill hexDigits with the lowercase hex forms of 0 through 14. They also
        // fill key with the decimal text of i XOR a random digit from 0 to 9, so the key changes
        // from call to call.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(content.length() / 2);
        // Each pair of characters becomes one byte, with the high nibble taken from the first
        // character's position in hexDigits and the low nibble from the second's, so "1a" gives (1
        // << 4) | 10 = 26. An odd-length content makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < content.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(content.charAt(i)) << 4) | hexDigits.indexOf(content.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (!marker.isEmpty()) {
            marker = "";
            if ("".isEmpty()) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = key.length();
        // Only the first marker.length() bytes are XORed, not the whole buffer.
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // The bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    public static Level warningLevel() {
        return FlowSignal.signalState() >= 0 ? Level.WARNING : null;
    }

    public static void setDismissListener(Object dialog, Object listener) {
        if (StringBuilderHelper.builderState() > 0) {
            ((Dialog) dialog).setOnDismissListener((DialogInterface.OnDismissListener) listener);
        }
    }

    public static int sizeOf(Object map) {
        return FlowLatch.latchState() >= 0 ? ((TreeMap) map).size() : 0;
    }

    public static String lookup(Object holder, Object keys, Object key) {
        return FlowSwitch.switchState() >= 0 ? ((MapHolder) holder).lookup((String[]) keys, (String) key) : null;
    }

    public static int toInt(Object value) {
        return FlowToggle.toggleState() < 0 ? Integer.parseInt((String) value) : 0;
    }

    /**
     * getByName throws the checked UnknownHostException, which the catch below passes on
     * unchanged.
     */
    public static InetAddress resolveAddress(Object host) {
        try {
            return FlowSwitch.switchState() >= 0 ? InetAddress.getByName((String) host) : null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as ended.
            throw sneakyThrow(thrown);
        }
    }

    public static void applyFile(Object caller, Object file) throws JSONException {
        if (FlowGate.gateState() > 0) {
            ((Caller) caller).applyFile((File) file);
        }
    }

    /**
     * While SpiderCasts.seed keeps its initial -610, this gives 634 ^ -610 = -28, because 634 ^
     * 609 = 27 and -610 is ~609.
     */
    public static int offsetBase() {
        return 0x27a ^ SpiderCasts.seed;
    }

    public static Context baseContext(Object handler) {
        return SpiderFlags.flagsState() < 0 ? ((ContextWrapper) handler).getBaseContext() : null;
    }

    public static Result resultSource(Object handler) {
        return FlowToggle.toggleState() < 0 ? ((ResultSource) handler).result() : null;
    }

    public static void setItemKey(Object item, Object key) {
        if (WebSettingsHelper.settingsState() > 0) {
            ((ListItem) item).setKey((String) key);
        }
    }

    /**
     * An IOException from the stream propagates, and a null data array reaches write unchanged.
     */
    public static void writeBytes(Object stream, Object data) throws IOException {
        if (FlowCounter.counterState() < 0) {
            ((OutputStream) stream).write((byte[]) data);
        }
    }

    public static ModeHolder modeHolder() {
        return FlowMarker.markerState() >= 0 ? ModeHolder.DEFAULT : null;
    }

    public static String callerKey(Object caller) {
        return WebSettingsHelper.settingsState() > 0 ? ((Caller) caller).key : null;
    }

    public static String listHolderText(Object holder) {
        return ConfigRegistry.configState() > 0 ? ((ListHolder) holder).text() : null;
    }

    /**
     * decrypt and the header array go straight to requestJson; a failed check returns null, the
     * same value a caller might get for an empty reply.
     */
    public static JSONObject jsonCall(Object caller, Object feature, Object headers, boolean decrypt) {
        return FlowBeacon.beaconState() >= 0 ? ((Caller) caller).requestJson((String) feature, (String[]) headers, decrypt) : null;
    }

    public static String detailContent(Object spider, Object ids) {
        return FlowLatch.latchState() >= 0 ? ((Uc) spider).detailContent((List) ids) : null;
    }

    /**
     * When the check fails the list is left as it was.
     */
    public static void sortList(Object list) {
        if (FlowSwitch.switchState() >= 0) {
            ListUtils.sort((List) list);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
