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
    public void aueteComparatorGivesOneWhenTheOwnerJsonLacksTheKeys() throws Exception {
        Auete$1 comparator = new Auete$1(new Auete(new JSONObject("{\"a\":{}}")));
        assertEquals(1, comparator.compare((Object) "a", (Object) "b"));
        assertEquals(1, comparator.compare("b", "a"));
    }

    @Test
    public void keyComparatorGivesOneForUnrankedStringsAndUnreadableEntries() throws Exception {
        KeyComparator empty = new KeyComparator(new Zxzj(new JSONObject()));
        assertEquals(1, empty.compare((Object) "a", (Object) "b"));
        assertEquals(1, empty.compare((Object) "b", (Object) "a"));
        KeyComparator unreadable = new KeyComparator(new Zxzj(new JSONObject("{\"x\":{}}")));
        assertEquals(1, unreadable.compare("a", "b"));
    }

    @Test
    public void liteAppleCallbackSetsTheApiUrlFromTheDecryptedData() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_DECRYPT_KEY".getBytes(StandardCharsets.UTF_8), "AES"));
        String plain = "12345678{\"apiurl\":\"https://api.example.com/v2/index?x=1\"}";
        String data = Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        LiteApple owner = new LiteApple();
        LiteApple$1 callback = new LiteApple$1(owner);
        callback.onResponse((Object) "not json");
        assertNull(owner.apiUrl);
        callback.onResponse((Object) new JSONObject().put("data", data).toString());
        assertEquals("https://api.example.com/api.php", owner.apiUrl);
    }
}
