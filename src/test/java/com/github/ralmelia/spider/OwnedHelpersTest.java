/*
 * Tests helper classes owned by the Auete, Zxzj and LiteApple spiders. The two comparators are
 * built around JSON objects whose getString and getInt are overridden, so every read returns a
 * fixed name and rank. The LiteApple callback is fed a payload encrypted and Base64-encoded the
 * way the test builds it.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The helpers whose owners are spiders outside this source. */
@RunWith(RobolectricTestRunner.class)
public class OwnedHelpersTest {

    @Test
    public void aueteComparatorOrdersByRankAndTiesEqualOrUnreadableEntries() throws Exception {
        // "bare" is a plain empty JSONObject, so any field read on it throws JSONException.
        JSONObject owner = new JSONObject().put("low", ranked("low", 1)).put("high", ranked("high", 5))
                .put("same", ranked("same", 1)).put("bare", new JSONObject());
        Auete$1 comparator = new Auete$1(new Auete(owner));
        // Ranks 1 and 5 give -1 and the reverse gives 1, so lower ranks sort first. Equal ranks
        // and unreadable entries compare as 0.
        assertEquals(-1, comparator.compare((Object) "low", (Object) "high"));
        assertEquals(1, comparator.compare("high", "low"));
        assertEquals(0, comparator.compare("low", "same"));
        assertEquals(0, comparator.compare("bare", "bare"));
    }

    @Test
    public void keyComparatorPutsLargerValuesFirstAndTiesUnrankedOrUnreadableStrings() throws Exception {
        JSONObject ranks = new JSONObject().put("k1", ranked("a", 5)).put("k2", ranked("b", 1));
        KeyComparator comparator = new KeyComparator(new Zxzj(ranks));
        // With ranks a=5 and b=1, a sorts before b, so larger values come first. Strings that are
        // missing or whose entry cannot be read tie at 0.
        assertEquals(-1, comparator.compare((Object) "a", (Object) "b"));
        assertEquals(1, comparator.compare("b", "a"));
        assertEquals(0, comparator.compare("a", "a"));
        assertEquals(0, comparator.compare("x", "y"));
        KeyComparator unreadable = new KeyComparator(new Zxzj(new JSONObject("{\"x\":{}}")));
        assertEquals(0, unreadable.compare("a", "b"));
    }

    /** An entry whose every text field reads as its name and every number field as its rank. */
    private static JSONObject ranked(String name, int rank) {
        // An anonymous subclass, so any key read through getString or getInt returns the given
        // name or rank.
        return new JSONObject() {
            @Override
            public String getString(String key) {
                return name;
            }

            @Override
            public int getInt(String key) {
                return rank;
            }
        };
    }

    @Test
    public void liteAppleCallbackSetsTheApiUrlFromTheDecryptedData() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_DECRYPT_KEY".getBytes(StandardCharsets.UTF_8), "AES"));
        // Eight characters precede the JSON, and the callback still finds apiurl past them.
        String plain = "12345678{\"apiurl\":\"https://api.example.com/v2/index?x=1\"}";
        // NO_WRAP keeps the Base64 text on one line inside the JSON field.
        String data = Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        LiteApple owner = new LiteApple();
        LiteApple$1 callback = new LiteApple$1(owner);
        // Input that is not JSON leaves apiUrl null and throws nothing out of onResponse.
        callback.onResponse((Object) "not json");
        assertNull(owner.apiUrl);
        callback.onResponse((Object) new JSONObject().put("data", data).toString());
        // The decrypted apiurl keeps its scheme and host, while its path and query are replaced by
        // /api.php.
        assertEquals("https://api.example.com/api.php", owner.apiUrl);
    }
}
