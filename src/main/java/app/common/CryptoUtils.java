package app.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import identity.HashUtils;

/**
 * Password encryption for requests and MD5 names for cached files. The AES key is the setting
 * "app.aesKey" (16 characters).
 */
public abstract class CryptoUtils {
    /** Null in, null out, as for AppUtils.toRequestBody. */
    public static String encryptAes(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] key = System.getProperty("app.aesKey", "watchcare-aeskey").getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5Hex(String text) {
        return HashUtils.hash(text);
    }
}
