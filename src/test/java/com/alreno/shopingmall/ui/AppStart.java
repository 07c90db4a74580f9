package com.alreno.shopingmall.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not part of the test run: starts the stand-in shop server, points
 * the app at it through the URL setting, boots MyApplication and the launcher as Android would,
 * and writes a screenshot (the screen with its home pop-up) and the texts shown, drawer included.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.start(Integer.getInteger("port", 0));
        try {
            System.out.println("Shop server at " + server.getApiUrl());
            ApiConfig.setHost(server.getApiUrl());
            MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
            // Volley answers on the main looper: idle it until the home pop-up's reply is in.
            for (int i = 0; i < 500 && activity.popDialog == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Then until Picasso has loaded the pop-up's picture (its spinner hides): its hand-over
            // to the main thread is delayed, so the clock moves while waiting.
            for (int i = 0; i < 500 && activity.popDialog != null
                    && activity.popDialog.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(10);
            }
            // and until the picture has faded in
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            System.out.println("Screen:");
            printTexts(screen);
            System.out.println("Drawer:");
            printTexts(activity.navigationView);
            if (activity.popDialog != null && activity.popDialog.isShowing()) {
                View pop = activity.popDialog.getWindow().getDecorView();
                canvas.translate((screen.getWidth() - pop.getWidth()) / 2f, (screen.getHeight() - pop.getHeight()) / 2f);
                pop.draw(canvas);
                android.widget.ImageView picture = activity.popDialog.findViewById(R.id.imageView);
                System.out.println("Home pop-up shown (indexpop), picture " + (picture.getDrawable() != null ? "loaded" : "not loaded"));
            }
            String file = System.getProperty("screenshot", "target/start-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        } finally {
            server.stop();
        }
    }

    static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    printTexts(child);
                }
            }
        }
    }
}
