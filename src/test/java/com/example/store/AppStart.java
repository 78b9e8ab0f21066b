/*
 * Follows the app from SplashActivity through every screen it starts, then renders the last one to
 * a PNG. Each started Intent's class is built and set up under Robolectric in turn. The loop stops
 * once no new screen has appeared for three seconds, or five at the very start.
 */
package com.example.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the README's start command (mvn -q test -Dtest=AppStart). It starts the merchant
 * server stand-in, opens SplashActivity under Robolectric, follows the screens it opens, prints
 * the one it reaches and saves a PNG of it (target/screen.png, or -Dscreen=FILE).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Stub.server();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock ahead so work posted with a delay, such as the splash
        // screen's hand-off, actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long end = System.currentTimeMillis() + 5000;
        // Each new screen pushes the deadline back to three seconds from now, so a chain of
        // screens is followed for as long as it keeps moving.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = Stub.nextScreen(screen);
            if (next != null) {
                // asSubclass throws if the started component is not an Activity; the Intent is
                // passed on so the new screen gets its extras.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                end = System.currentTimeMillis() + 3000;
            }
            // Gives threads off the main looper real time to answer between idles.
            Thread.sleep(20);
        }
        String file = System.getProperty("screen", "target/screen.png");
        // The decor view has its size from the configured w360dp-h640dp-xhdpi screen, which sets
        // the bitmap's size.
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; its screen is in " + file);
    }
}
