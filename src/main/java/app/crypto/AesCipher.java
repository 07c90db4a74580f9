/*
 * Static AES helpers that encrypt or decrypt a whole byte array in one call, using either the
 * provider's default AES transformation or AES/CBC/PKCS5Padding with a caller-supplied IV. The
 * public methods only pick the cipher mode and pass it to one of two shared workers. Each worker
 * checks the arguments, builds a fresh Cipher for the call and returns null on rejected arguments
 * or on any caught crypto exception, which it logs through Logger.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.Logger;

public class AesCipher {
    private AesCipher() {

    }

    public static byte[] decrypt(byte[] cipherBytes, byte[] keyBytes) {
        return process(Cipher.DECRYPT_MODE, cipherBytes, keyBytes);
    }

    public static byte[] encrypt(byte[] plainBytes, byte[] keyBytes) {
        return process(Cipher.ENCRYPT_MODE, plainBytes, keyBytes);
    }

    /**
     * Accepts only a non-empty input and a key of exactly 16 bytes, so only 128-bit AES keys are
     * used. A 24- or 32-byte key falls through to null without anything being logged.
     */
    private static byte[] process(int mode, byte[] input, byte[] keyBytes) {
        if (input != null && input.length > 0 && keyBytes != null && keyBytes.length == 16) {
            try {
                Cipher cipher = Cipher.getInstance("AES");
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                cipher.init(mode, spec);
                return cipher.doFinal(input);
            } catch (
                    NoSuchAlgorithmException |
                            IllegalBlockSizeException |
                            BadPaddingException |
                            InvalidKeyException |
                            NoSuchPaddingException e1
            ) {
                Logger.error(e1.getMessage(), e1);
            }
        }
        return null;
    }

    public static byte[] encryptCbc(byte[] input, byte[] keyBytes, byte[] ivBytes) {
        return processCbc(Cipher.ENCRYPT_MODE, input, keyBytes, ivBytes);
    }

    /**
     * Both the key and the IV must be exactly 16 bytes. With PKCS5 padding the ciphertext grows to
     * the next multiple of 16, so 20 plaintext bytes encrypt to 32.
     */
    private static byte[] processCbc(int mode, byte[] input, byte[] keyBytes, byte[] ivBytes) {
        if (input != null && input.length > 0 && keyBytes != null && keyBytes.length == 16 && ivBytes != null && ivBytes.length == 16) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                IvParameterSpec iv = new IvParameterSpec(ivBytes);
                cipher.init(mode, key, iv);
                return cipher.doFinal(input);
            } catch (NoSuchAlgorithmException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException e) {
                Logger.error(e.getMessage(), e);
            }
        }
        return null;
    }

    public static byte[] decryptCbc(byte[] cipherBytes, byte[] keyBytes, byte[] ivBytes) {
        return processCbc(Cipher.DECRYPT_MODE, cipherBytes, keyBytes, ivBytes);
    }
}
