package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The start, not a test: it opens the manifest's launcher activity under Robolectric, runs the
 * main looper until the splash hands off to the game screen, then calls on the game screen, in
 * order, the methods named in -Dcalls (for example "MiLogin;SetEmail(Menu,Email,on);GetTime"), as
 * Unity would, and prints the Android log. Its name matches no test pattern, so mvn test leaves it
 * out; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private UnityPlayerActivity game;

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        openStarted();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        openStarted();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isBlank()) continue;
            int open = call.indexOf('(');
            String name = (open < 0 ? call : call.substring(0, open)).trim();
            Object[] args = open < 0 ? new Object[0] : call.substring(open + 1, call.lastIndexOf(')')).split(",", -1);
            for (Method method : UnityPlayerActivity.class.getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    System.out.println("== " + call.trim() + " -> " + method.invoke(game, args));
                }
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            openStarted();
        }
    }

    /** Opens each screen that the app has asked for, as the platform would. */
    private void openStarted() throws Exception {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("== opened " + screen.getLocalClassName());
            if (screen instanceof UnityPlayerActivity) game = (UnityPlayerActivity) screen;
        }
    }
}
