/*
 * Thin static wrappers that cast Object arguments to a concrete type (JSON object, URL connection,
 * map, set, preferences editor, reflection Class and several spider types) and make one call on
 * it. Each call is guarded by a gate method read from another class, and the fallback is null,
 * false or doing nothing. Because those gates read static fields held elsewhere, a wrapper's
 * result depends on that state at call time and not only on its arguments. The class also holds an
 * XOR character decoder, a hex unscrambler and its own gate, which is derived from another class's
 * mask.
 */
package com.github.ralmelia.parser;

import android.content.SharedPreferences;

import com.github.ralmelia.spider.ArrayHelper;
import com.github.ralmelia.spider.ObjectHelper;
import com.github.ralmelia.spider.Pan;
import com.github.ralmelia.spider.SpiderFlags;
import com.github.ralmelia.spider.merge.CompletionService;
import com.github.ralmelia.spider.merge.ConfigRegistry;
import com.github.ralmelia.spider.merge.Encoder;
import com.github.ralmelia.spider.merge.Exporter;
import com.github.ralmelia.spider.merge.Loader;
import com.github.ralmelia.spider.merge.Lookup;
import com.github.ralmelia.spider.merge.Md5Util;
import com.github.ralmelia.spider.merge.Provider;
import com.github.ralmelia.spider.merge.Resolver;
import com.github.ralmelia.spider.merge.Source;
import com.github.ralmelia.spider.merge.StringBuilderHelper;
import com.github.ralmelia.spider.merge.Joiner;
import com.github.ralmelia.spider.FileHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONObject;

public class ReflectHelpers {
    public static int seed = 743;

    /**
     * Each of the length shorts starting at keyOffset is XORed with keySeed to give one char;
     * keySeed 5 with data value 70 gives 67, 'C'. data must hold at least keyOffset + length
     * entries or indexing throws, and a length of zero returns an empty string.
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

    public static String asString(Object loader) {
        return (StringBuilderHelper.gate() >= 0) ? ((Loader)loader).value() : null;
    }

    /**
     * The sign that toStr tests follows JsonValueExtractor.mask, because the constant here is
     * fixed.
     */
    public static int gate() {
        return 0x24f ^ JsonValueExtractor.mask;
    }

    /**
     * JSONObject.put declares the checked JSONException, so rethrow passes it on unchecked and no
     * throws clause is needed; when the gate is zero or more nothing is written and null is
     * returned.
     */
    public static JSONObject putJson(Object jsonObject, Object key, Object value) { try {
        if (ObfuscatedHelpers.gate() < 0)
            return ((JSONObject)jsonObject).put((String)key, value);
    } catch (Throwable error) {
        throw rethrow(error); }

        return null; }

    public static String md5(Object text) {



        return StringCipher.gate() > 0 ? Md5Util.md5((String)text) : null;
    }

    public static String text(Object provider) {
        return (WebCasts.gate() >= 0) ? ((Provider)provider).text() : null;
    }

    /**
     * getHeaderField also returns null for an absent header, so a null result does not show
     * whether the gate was closed or the header was missing.
     */
    public static String header(Object connection, Object name) {
        
        return (JsonValueExtractor.gate() >= 0) ? ((URLConnection)connection).getHeaderField((String)name) : null;
    }

    /**
     * Arrays.copyOfRange pads with zeros past the end: from 2 and to 6 on a 4-byte array give 4
     * bytes, the last two zero. from greater than to throws IllegalArgumentException.
     */
    public static byte[] copyRange(Object bytes, int from, int to) {
        
        return (SystemCasts.key() < 0) ? Arrays.copyOfRange((byte[])bytes, from, to) : null;
    }

    /**
     * Null here can mean a missing key, a stored null value or a closed gate.
     */
    public static Object mapGet(Object map, Object key) {
        
        return (FileHelper.gate() <= 0) ? ((HashMap)map).get(key) : null;
    }

    public static Iterator iterator(Object set) {
        
        return (ConfigRegistry.gate() > 0) ? ((Set)set).iterator() : null;
    }

    public static String toHex(int value) {
        
        return (Timer.gate() <= 0) ? Integer.toHexString(value) : null;
    }

    public static boolean containsKey(Object data, Object key) {
        
        return (ConfigRegistry.gate() > 0) ? ((Pan.KeyValueData)data).containsKey((String)key) : false;
    }

    public static String toStr(int value) {
        
        return (gate() >= 0) ? Integer.toString(value) : null;
    }

    /**
     * Unlike its neighbours, this method has no gate; a null value throws NullPointerException.
     */
    public static int hash(Object value) {
        
        return value.hashCode();
    }

    /**
     * SharedPreferences also returns false when the write to storage fails, so callers see the
     * same result for a failed write and a closed gate.
     */
    public static boolean commit(Object editor) {
        
        return (ShortDecoder.gate() >= 0) ? ((SharedPreferences.Editor)editor).commit() : false;
    }

    /**
     * Finds only fields declared on that exact class, not inherited ones, and throws
     * NoSuchFieldException when the name is absent.
     */
    public static Field declaredField(Object type, Object name) throws NoSuchFieldException {

        
        return (CompletionService.gate() > 0) ? ((Class)type).getDeclaredField((String)name) : null;
    }

    /**
     * When the gate is not positive, the write is skipped without any signal to the caller.
     */
    public static void writeFile(Object file, Object content) {
        
        if (JsonUtils.gate() > 0) {
            Exporter.export((File)file, (String)content);
        }
    }

    public static Provider provide(Object provider, Object file) {
        
        return (ObfuscatedHelpers.gate() < 0) ? ((Provider)provider).provide((File)file) : null;
    }

    /**
     * Builds the hex alphabet '0' to 'e' and a key string, turns each pair of input characters
     * into one byte (high nibble first), then XORs the bytes from the end with key characters at
     * index i % key length. Input must have even length or charAt(i + 1) throws.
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

    public static Joiner normalize(Object joiner) {
        
        return (FileHelper.gate() <= 0) ? ((Joiner)joiner).normalize() : null;
    }

    /**
     * The cast requires a LinkedHashMap, so the encoder receives entries in insertion order.
     */
    public static String encode(Object encoder, Object params) {
        
        return (SpiderConstants.gate() < 0) ? ((Encoder)encoder).encode((LinkedHashMap)params) : null;
    }

    public static Lookup lookup(Object lookup, Object key) {
        
        return (SpiderFlags.gate() < 0) ? ((Lookup)lookup).lookup((String)key) : null;
    }

    public static Object[] toArray(Object resolver) {
        
        return (ObjectHelper.gate() < 0) ? ((Resolver)resolver).toArray() : null;
    }

    public static String source(Object source) {
        
        return (ArrayHelper.gate() >= 0) ? ((Source)source).source() : null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the throwable leaves unchanged
        // whether checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
