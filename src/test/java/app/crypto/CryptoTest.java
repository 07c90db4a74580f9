/*
 * Robolectric tests, run with a plain Application, that pin the behaviour of the app's hashing and
 * cipher helpers. Each cipher test encrypts a fixed message, checks that the same key gives it
 * back and checks that a different key does not. The MD5 test fixes one expected hex digest, and
 * the HMAC test checks that the output depends on the key.
 */
package app.crypto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CryptoTest {
    private static final byte[] PLAIN = "order 42 paid".getBytes(StandardCharsets.UTF_8);
    private static final byte[] KEY16 = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private static final byte[] OTHER16 = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);

    @Test
    public void passwordIsSentAsItsMd5Hex() {
        // UserApi.login sends Md5Utils.md5Hex(password) as the "password" field.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5Utils.md5Hex("123456"));
    }

    @Test
    public void aesRoundTripsAndRejectsAnotherKey() {
        assertArrayEquals(PLAIN, AesCipher.decrypt(AesCipher.encrypt(PLAIN, KEY16), KEY16));
        // Passes whether decrypting with the wrong key returns other bytes or null, since
        // Arrays.equals is false against null; a thrown exception would fail the test.
        assertFalse(Arrays.equals(PLAIN, AesCipher.decrypt(AesCipher.encrypt(PLAIN, KEY16), OTHER16)));

        // A 16-byte IV for the CBC variant, used for both encryption and decryption.
        byte[] iv = "ivivivivivivivi0".getBytes(StandardCharsets.UTF_8);
        byte[] cbc = AesCipher.encryptCbc(PLAIN, KEY16, iv);
        assertArrayEquals(PLAIN, AesCipher.decryptCbc(cbc, KEY16, iv));
        assertFalse(Arrays.equals(PLAIN, AesCipher.decryptCbc(cbc, OTHER16, iv)));
    }

    @Test
    public void desRoundTripsAndRejectsAnotherKey() {
        byte[] key = "8bytekey".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = DesCipher.encrypt(PLAIN, key);
        assertArrayEquals(PLAIN, DesCipher.decrypt(sealed, key));
        assertFalse(Arrays.equals(PLAIN, DesCipher.decrypt(sealed, "otherkey".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void rsaRoundTripsThroughEncodedKeysAndRejectsAnotherKey() {
        KeyPair pair = RsaUtils.generateKeyPair(1024);
        // Both keys go through encoding to text and back before use, so the test also covers those
        // conversion helpers.
        String publicText = RsaUtils.encodeBytes(RsaUtils.encodePublicKey(pair));
        String privateText = RsaUtils.encodeBytes(RsaUtils.encodePrivateKey(pair));

        byte[] sealed = RsaUtils.encryptRsa(PLAIN, RsaUtils.decodePublicKey(RsaUtils.decodeBytes(publicText)));
        assertArrayEquals(PLAIN, RsaUtils.decryptRsa(sealed, RsaUtils.decodePrivateKey(RsaUtils.decodeBytes(privateText))));
        KeyPair other = RsaUtils.generateKeyPair(1024);
        // A second, independent key pair supplies the wrong private key.
        assertFalse(Arrays.equals(PLAIN, RsaUtils.decryptRsa(sealed, other.getPrivate())));
    }

    @Test
    public void hmacMatchesOnlyWithTheSameKey() {
        // The same message and key, run twice, must give equal output.
        assertArrayEquals(HmacUtils.hmacSha256("order 42", "secret"), HmacUtils.hmacSha256("order 42", "secret"));
        assertFalse(Arrays.equals(HmacUtils.hmacSha256("order 42", "secret"), HmacUtils.hmacSha256("order 42", "guess")));
        assertFalse(Arrays.equals(HmacUtils.hmacMd5("order 42", "secret"), HmacUtils.hmacMd5("order 42", "guess")));
    }
}
