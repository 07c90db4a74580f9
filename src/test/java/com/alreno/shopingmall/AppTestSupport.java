package com.alreno.shopingmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.allinpay.appayassistex.PayResultActivity;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.db.MallDatabaseHelper;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.crypto.Md5Utils;

import app.prefs.PrefsRegistry;
import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs many tests in one process, while the app creates its Picasso singleton, its
 * database helper and its preference stores once per process: these are cleared after each test
 * that starts the app.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the stand-in shop server on a free port and points the app at it. */
    public static ShopServer startServer() throws Exception {
        ShopServer server = ShopServer.start(0);
        ApiConfig.setHost(server.getApiUrl());
        return server;
    }

    /** Points the app at a loopback port that nothing listens on, so its requests fail as with no network. */
    public static void cutOff() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ApiConfig.setHost("http://127.0.0.1:" + socket.getLocalPort() + "/mobile/wapi/index.php");
        }
    }

    /** Runs the main looper until the condition holds (Volley answers on it), failing after 5 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper for a while, for replies that change nothing a test could wait on. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs in through the app's login screen. */
    public static void login(String mobile, String password) throws InterruptedException {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.inputMobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.inputPassword)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // the login screen closes on success (a login left from an earlier test is not waited on)
        idleUntil(() -> login.isFinishing() && AddressStore.isLoggedIn());
    }

    /**
     * Calls an op of the stand-in server as the logged-in user, for a test's setup and checks;
     * `fields` are name, value pairs. Returns the whole reply ({"code", "result"}).
     */
    public static JSONObject serverCall(String op, Object... fields) throws Exception {
        StringBuilder form = new StringBuilder("uid=" + AddressStore.getUserId() + "&token=" + AddressStore.getToken());
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.getApiUrl() + "?op=" + op).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Registers a user through the sms and register ops, sending the password's MD5 as the app does;
     * the SMS code is read from the stand-in's log. `fields` are further register fields. Returns the
     * reply's result (the new user with its uid and token).
     */
    public static JSONObject register(String mobile, String password, Object... fields) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            serverCall("sms", "mobile", mobile, "flag", "register");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + ": (\\w+)").matcher(log.toString("UTF-8"));
        assertTrue(log.toString("UTF-8"), code.find());
        String hash = Md5Utils.md5Hex(password);
        Object[] all = java.util.Arrays.copyOf(new Object[]{"mobile", mobile, "password", hash, "agian_password", hash,
                "code", code.group(1)}, 8 + fields.length);
        System.arraycopy(fields, 0, all, 8, fields.length);
        return serverCall("register", all).getJSONObject("result");
    }

    /**
     * Answers the Allinpay stand-in's pay screen that `payer` started for a result: the screen runs and
     * its answer goes back to `payer`. Robolectric records plain starts among the starts for a result:
     * those are passed over.
     */
    public static void answerAllinpay(Activity payer) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (ShadowActivity.IntentForResult next;
                 found[0] == null && (next = shadowOf(payer).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent().getClassName().equals(PayResultActivity.class.getName())) found[0] = next.intent;
            }
            return found[0] != null;
        });
        PayResultActivity answer = Robolectric.buildActivity(PayResultActivity.class, found[0]).setup().get();
        shadowOf(payer).receiveResult(found[0], shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pays a pay op's Alipay reply (pay_id 1) through the Alipay stand-in, which this call sets to answer paid. */
    public static void payByAlipay(JSONObject payReply) throws Exception {
        PayTask.setTestResultStatus("9000");
        new PayTask(null).payV2(payReply.getJSONObject("result").getString("order_info"), false);
    }

    /** Logs in as the seeded user. */
    public static void login() throws InterruptedException {
        login("13800000000", "123456");
    }

    public static void resetProcessSingletons() throws Exception {
        // Volley's queue outlives the test: what is still in flight would answer into the next one.
        Field queueField = RequestManager.class.getDeclaredField("queue");
        queueField.setAccessible(true);
        RequestQueue queue = (RequestQueue) queueField.get(null);
        if (queue != null) {
            queue.cancelAll(request -> true);
            queue.stop();
            queueField.set(null, null);
        }
        // screens a test left open stay subscribed to the event bus and would answer the next test's events
        clear(de.greenrobot.event.EventBus.class, "defaultInstance");
        clear(Picasso.class, "singleton");
        clear(MallDatabaseHelper.class, "instance");
        Field prefs = PrefsRegistry.class.getDeclaredField("instances");
        prefs.setAccessible(true);
        ((Map<?, ?>) prefs.get(null)).clear();
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
