package com.github.ralmelia.spider.merge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DataCipher {

    /**
     * Decrypts Base64 text with AES (ECB, PKCS5 padding) under the key's UTF-8 bytes; a 16-character
     * key gives AES-128.
     */
    public static String decrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must be 16, 24 or 32 bytes once UTF-8 encoded, else init throws; a non-ASCII
        // character takes more than one byte.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Bad Base64 throws IllegalArgumentException; a wrong key usually fails the padding check
        // with BadPaddingException.
        return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
