/*
 * Converts key material between raw bytes and single-line Base64 text, using NO_WRAP so no line
 * breaks are added.
 */
package app.crypto;

import android.util.Base64;

/**
 * Base64 text for key material.
 */
class BinaryCodec {
    private BinaryCodec() {
    }

    static String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    static byte[] decode(byte[] encoded) {
        return Base64.decode(encoded, Base64.NO_WRAP);
    }
}
