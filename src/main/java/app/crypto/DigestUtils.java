/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest algorithm, and offers a SHA-1 shortcut
 * that renders the digest as hex through StringUtils.bytesToHex.
 */
package app.crypto;

import app.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    private DigestUtils() {
    }

    /**
     * Any algorithm name that MessageDigest knows is accepted, such as SHA-256. A null input
     * throws NullPointerException.
     */
    public static byte[] digest(String input, String algorithm) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(algorithm);
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return input.getBytes();
    }

    public static String sha1(String input) {
        return StringUtils.bytesToHex(digest(input, "SHA-1"));
    }
}
