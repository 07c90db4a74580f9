/*
 * RSA helpers for key-pair generation, for conversion between keys and their encoded bytes, and
 * for single-call encryption or decryption. Private keys are decoded from PKCS#8 bytes and public
 * keys from X.509 bytes, which are the formats getEncoded returns for RSA keys. So
 * encodePrivateKey pairs with decodePrivateKey, and encodePublicKey with decodePublicKey. The
 * generation, decoding and cipher helpers report failure by returning null instead of throwing
 * their checked exceptions.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.util.Logger;

public class RsaUtils {
    private RsaUtils() {
    }

    /**
     * keySize is the modulus length in bits, for example 2048. Null is returned if no RSA
     * generator is available.
     */
    public static KeyPair generateKeyPair(int keySize) {
        KeyPair keyPair = null;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(keySize);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyPair;
    }

    public static PrivateKey decodePrivateKey(byte[] keyBytes) {
        PrivateKey privateKey = null;
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(spec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Logger.error(e.getMessage(), e);
        }
        return privateKey;
    }

    public static PublicKey decodePublicKey(byte[] keyBytes) {
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Logger.error(e.getMessage());
        }
        return publicKey;
    }

    public static byte[] decryptRsa(byte[] inputBytes, Key key) {
        return processRsa(Cipher.DECRYPT_MODE, inputBytes, key);
    }

    public static byte[] encryptRsa(byte[] inputBytes, Key key) {
        return processRsa(Cipher.ENCRYPT_MODE, inputBytes, key);
    }

    /**
     * A new Cipher for the default RSA transformation is built on each call. No chunking is done:
     * the whole input goes to one doFinal, so input larger than a single RSA block is rejected,
     * logged and returned as null. Null or empty input, or a null key, returns null straight away.
     */
    private static byte[] processRsa(int mode, byte[] inputBytes, Key key) {
        if (inputBytes != null && inputBytes.length > 0 && key != null) {
            try {
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(mode, key);
                return cipher.doFinal(inputBytes);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e2) {
                Logger.error(e2.getMessage(), e2);
            }
        }
        return null;
    }

    public static byte[] encodePublicKey(KeyPair keyPair) {
        return keyPair.getPublic().getEncoded();
    }

    public static byte[] encodePrivateKey(KeyPair keyPair) {
        return keyPair.getPrivate().getEncoded();
    }

    public static String encodeBytes(byte[] bytes) {
        return BinaryCodec.encodeToString(bytes);
    }

    /**
     * The string is turned into bytes with the platform default charset before it is handed to
     * BinaryCodec.decode.
     */
    public static byte[] decodeBytes(String encodeKeyStr) {
        return BinaryCodec.decode(encodeKeyStr.getBytes());
    }
}
