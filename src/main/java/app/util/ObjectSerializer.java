/*
 * Turns a Serializable object into single-line Base64 text and back, so that what serialize
 * produces is what deserialize reads.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java serialization to and from a Base64 string, so objects fit in preferences.
 */
public class ObjectSerializer {
    private ObjectSerializer() {
    }

    public static String serialize(Serializable obj) {
        // A null object gives null instead of a serialized null.
        if (obj == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // An I/O failure is logged and also reported as null, so a caller cannot tell it apart
            // from null input.
            Logger.error(e.getMessage(), e);
            return null;
        }
    }

    public static <T> T deserialize(String str, Class<T> cls) throws IOException, ClassNotFoundException {
        // Base64 decoding and reading the stream header both happen before the try, so bad text
        // throws before any stream needs closing.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
        try {
            // cast throws ClassCastException when the stored object is not of the requested class.
            return cls.cast(in.readObject());
        } finally {
            in.close();
        }
    }
}
