/*
 * Checks that a preference store from PrefsRegistry saves a string, an int, a double and a
 * serialized list, and that a second getInstance call for the same name reads all four back. It
 * also checks that the string lands in the platform's SharedPreferences file of that name. Runs
 * under Robolectric with a plain Application, so none of the app's startup code takes part.
 */
package app.prefs;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPrefsTest {

    @Test
    public void storesAndReadsBackValuesAndSerializedObjects() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefs prefs = PrefsRegistry.getInstance(context, "appSetting", false);
        prefs.putString("apiUrl", "http://127.0.0.1:8080/index.php");
        prefs.putInt("count", 3);
        prefs.putDouble("rate", 0.1);
        prefs.putObject("tabs", new ArrayList<>(Arrays.asList("home", "cart")));

        SharedPrefs again = PrefsRegistry.getInstance(context, "appSetting", false);
        assertEquals("http://127.0.0.1:8080/index.php", again.getString("apiUrl"));
        assertEquals(3, again.getInt("count"));
        // A delta of zero requires the stored double to come back exactly, not merely close to
        // 0.1.
        assertEquals(0.1, again.getDouble("rate"), 0);
        assertEquals(Arrays.asList("home", "cart"), again.getObject("tabs", ArrayList.class));
        assertEquals("http://127.0.0.1:8080/index.php",
                context.getSharedPreferences("appSetting", Context.MODE_PRIVATE).getString("apiUrl", null));
    }
}
