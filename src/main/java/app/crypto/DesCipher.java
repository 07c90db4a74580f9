/*
 * Static DES encryption and decryption of a whole byte array through the provider's default DES
 * transformation. Both public methods go through one worker, which builds the key and a fresh
 * Cipher for each call and returns null on rejected arguments or on a caught crypto exception.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.util.Logger;

public class DesCipher {
    private DesCipher() {
    }

    public static byte[] decrypt(byte[] cipherBytes, byte[] keyBytes) {
        return process(Cipher.DECRYPT_MODE, cipherBytes, keyBytes);
    }

    public static byte[] encrypt(byte[] plainBytes, byte[] keyBytes) {
        return process(Cipher.ENCRYPT_MODE, plainBytes, keyBytes);
    }

    private static byte[] process(int mode, byte[] input, byte[] keyBytes) {
        // DESKeySpec reads only the first 8 key bytes, so longer keys are accepted and their extra
        // bytes are ignored. A key shorter than 8 bytes returns null before any Cipher is created.
        if (input != null && input.length > 0 && keyBytes != null && keyBytes.length >= 8) {
            try {
                Cipher cipher = Cipher.getInstance("DES");
                DESKeySpec spec = new DESKeySpec(keyBytes);
                // The factory turns the raw key spec into a provider SecretKey that cipher.init
                // accepts.
                SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(spec);
                cipher.init(mode, secretKey);
                return cipher.doFinal(input);
            } catch (
                    NoSuchAlgorithmException |
                            NoSuchPaddingException |
                            IllegalBlockSizeException |
                            BadPaddingException |
                            InvalidKeySpecException |
                            InvalidKeyException e
            ) {
                Logger.error(e.getMessage(), e);
            }
        }
        return null;
    }
}
