/*
 * Computes HMAC tags of a string under a string key. There is one public method per hash (MD5,
 * SHA-1, SHA-256, SHA-384, SHA-512), and each delegates to a single worker, passing along the
 * matching JCA algorithm name.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.util.Logger;

public class HmacUtils {
    private HmacUtils() {
    }

    public static byte[] hmacMd5(String input, String keyStr) {
        return hmac(input, keyStr, "HmacMD5");
    }

    public static byte[] hmacSha1(String input, String keyStr) {
        return hmac(input, keyStr, "HmacSHA1");
    }

    public static byte[] hmacSha256(String input, String keyStr) {
        return hmac(input, keyStr, "HmacSHA256");
    }

    public static byte[] hmacSha384(String input, String keyStr) {
        return hmac(input, keyStr, "HmacSHA384");
    }

    public static byte[] hmacSha512(String input, String keyStr) {
        return hmac(input, keyStr, "HmacSHA512");
    }

    /**
     * The key and the message are both encoded as UTF-8. The same algorithm name labels the key
     * and selects the Mac, and any caught exception is logged and becomes null. The tag length
     * follows the hash, for example 32 bytes for HmacSHA256.
     */
    private static byte[] hmac(String input, String keyStr, String algorithm) {
        try {
            byte[] keyBytes = keyStr.getBytes("UTF-8");
            SecretKeySpec key = new SecretKeySpec(keyBytes, algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);
            return mac.doFinal(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            Logger.error(e.getMessage(), e);
        }
        return null;
    }
}
