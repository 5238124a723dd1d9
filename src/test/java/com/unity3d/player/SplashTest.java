/*
 * Robolectric tests of app start and of the splash screen that leads to the game screen. They
 * check that the application keeps its instance and starts the ad SDK, and that the launcher is
 * SplanshActivity. The splash ad must show and then start UnityPlayerActivity once it is
 * dismissed. A failed load must lead to the game screen as well. Log checks reuse
 * GameScreenTest.logged.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static com.unity3d.player.GameScreenTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The application, and the splash that hands off to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartKeepsTheInstanceAndInitsSdk() {
        // The application exists before the test body runs, and its static field must hold that
        // same object.
        assertSame(app, HcxxApplication.hcxxApplication);
        assertTrue(logged("initSDK"));
    }

    @Test
    public void launcherShowsSplashAdThenOpensGameOnDismiss() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplanshActivity.class.getName(), launch.getComponent().getClassName());
        SplanshActivity splash = Robolectric.buildActivity(SplanshActivity.class, launch).setup().get();
        assertTrue(logged("初始化init成功"));
        // After one second the 500 ms load has placed one placeholder. The dismiss, due 3000 ms
        // later, has not happened, so nothing has been started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Five more seconds passes the dismiss at about 3.5 s, so the game screen should have been
        // started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadErrorAlsoOpensGame() {
        SplanshActivity splash = Robolectric.buildActivity(SplanshActivity.class).setup().get();
        // An empty ad id makes the load answer with an error after 500 ms, which the 600 ms idle
        // covers.
        splash.load(splash, splash.findViewById(R.id.splash_container), "");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(logged("展示出现异常"));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
