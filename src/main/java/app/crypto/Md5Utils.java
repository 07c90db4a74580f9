/*
 * Computes MD5 over a string's bytes in the platform default charset, and offers a hex form
 * through StringUtils.bytesToHex.
 */
package app.crypto;

import app.util.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private Md5Utils() {
    }

    /**
     * A successful digest is always 16 bytes.
     */
    public static byte[] md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
        }
        return string.getBytes();
    }

    public static String md5Hex(String string) {
        return StringUtils.bytesToHex(md5(string));
    }
}
