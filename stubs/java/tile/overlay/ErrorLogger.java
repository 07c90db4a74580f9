package tile.overlay;

import android.util.Log;

/**
 * Stand-in for the SDK's error reporter: it logs the error.
 */
public class ErrorLogger {

    public static void log(Throwable error, String className, String method) {
        Log.e(className, method, error);
    }
}
