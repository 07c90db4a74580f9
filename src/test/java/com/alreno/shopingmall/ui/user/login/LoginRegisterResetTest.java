/*
 * Tests for the login, two-step registration and two-step password reset screens against a
 * per-test ShopServer. Unlike the other classes, setUp does not log in, since each test starts
 * logged out. sentSmsCode captures System.out while a button asks for a code, then extracts the
 * code the server prints. The registration and reset tests feed that code into the next field.
 */
package com.alreno.shopingmall.ui.user.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterResetTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    /** Clicks a view that makes the app ask for an SMS code; returns the code the stand-in server prints. */
    static String sentSmsCode(android.view.View button) throws Exception {
        // The original stream is kept so finally can restore it even when idleUntil times out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush makes the server's printed line appear in log as soon as it is written, which
        // the polling below needs.
        System.setOut(new PrintStream(log, true));
        try {
            button.performClick();
            idleUntil(() -> log.toString().contains("SMS code"));
        } finally {
            System.setOut(out);
        }
        // The regex takes the digits after "SMS code for <mobile>: ". For the line "SMS code for
        // 13911112222: 4821", group 1 is "4821".
        Matcher code = Pattern.compile("SMS code for \\d+: (\\d+)").matcher(log.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void loginRefusesAWrongPasswordAndStoresTheUserWithTheRightOne() throws Exception {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        type(login, R.id.inputMobile, "13800000000");
        // "654321" is wrong for the seeded user, whose password is "123456". The toast must appear
        // and the session must stay logged out.
        type(login, R.id.inputPassword, "654321");
        login.findViewById(R.id.loginButton).performClick();
        idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AddressStore.isLoggedIn());

        type(login, R.id.inputPassword, "123456");
        login.findViewById(R.id.loginButton).performClick();
        // With the right password the login is stored, and the screen finishes. getuserinfo then
        // confirms whose session it is.
        idleUntil(AddressStore::isLoggedIn);
        assertTrue(login.isFinishing());
        assertEquals("13800000000", serverCall("getuserinfo").getJSONObject("result").getString("mobile"));
    }

    @Test
    public void registerInTwoStepsWithTheSmsCode() throws Exception {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.onOptionsItemSelected(new RoboMenuItem(R.id.action_register));
        RegisterStep1Activity_ step1 = Robolectric.buildActivity(RegisterStep1Activity_.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(step1, R.id.inputMobile, "13911112222");
        ((CheckBox) step1.findViewById(R.id.licence)).setChecked(true);
        // The mobile is typed and the licence checked before the click. The same click requests
        // the code and starts step 2.
        String code = sentSmsCode(step1.findViewById(R.id.btnNext));

        Intent next = shadowOf(step1).getNextStartedActivity();
        RegisterStep2Activity_ step2 = Robolectric.buildActivity(RegisterStep2Activity_.class, next).setup().get();
        // Step 2 must show the mobile carried over from step 1.
        assertTrue(((TextView) step2.findViewById(R.id.mobileTips)).getText().toString().contains("13911112222"));
        type(step2, R.id.inputSmsCode, code);
        type(step2, R.id.inputPassword, "abc123");
        // Both password fields must match.
        type(step2, R.id.inputPassword2, "abc123");
        step2.findViewById(R.id.btnRegister).performClick();
        idleUntil(AddressStore::isLoggedIn);
        assertEquals("13911112222", serverCall("getuserinfo").getJSONObject("result").getString("mobile"));
    }

    @Test
    public void resetThePasswordInTwoSteps() throws Exception {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.forgetPassword).performClick();
        RestPasswordStep1Activity_ step1 = Robolectric.buildActivity(RestPasswordStep1Activity_.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        type(step1, R.id.inputMobile, "13800000000");
        // The code comes straight from the server's output, so it matches what the server expects
        // for this mobile.
        type(step1, R.id.inputSmsCode, sentSmsCode(step1.findViewById(R.id.requestSmsCode)));
        type(step1, R.id.idCard, "440300199001011234");
        step1.findViewById(R.id.btnNext).performClick();
        // The step-1 check runs asynchronously, so the test waits until step 2 is started before
        // taking the intent.
        idleUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);

        RestPasswordStep2Activity_ step2 = Robolectric.buildActivity(RestPasswordStep2Activity_.class,
                shadowOf(step1).getNextStartedActivity()).setup().get();
        type(step2, R.id.newPassword, "newpass1");
        type(step2, R.id.newPassword2, "newpass1");
        step2.findViewById(R.id.btnComplete).performClick();
        idleUntil(step2::isFinishing);
        // Logging in with the new password is the final check that the reset took effect.
        AppTestSupport.login("13800000000", "newpass1");
    }
}
