/*
 * Robolectric tests that drive UnityPlayerActivity the way the engine and the user would. Each
 * test starts from openGame, which builds and resumes the activity and advances the main looper by
 * one second. The tests call the activity's public methods, click the latest AlertDialog and
 * advance the looper so that posted work and the 500 ms ad loads can finish. Results are judged by
 * searching the Android log that ShadowLog collects, through count and logged. Some tests set the
 * activity's static Show flags, which stay as set after the test ends.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.unity3d.player.privacyview.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The game screen: its start, the calls Unity makes, lifecycle and input. What Unity receives is
 * read from the Unity stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * The controller is kept so that lifecycleReachesUnity can drive pause, stop, restart and
     * destroy on the same activity.
     */
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity game;

    /**
     * Matches against "tag: msg", so a search can include the tag: "Unity: pause" finds a message
     * "pause" logged under the tag "Unity". It counts every entry ShadowLog holds, which is why
     * lifecycleReachesUnity clears the log before counting.
     */
    static long count(String text) {
        return ShadowLog.getLogs().stream().filter(l -> (l.tag + ": " + l.msg).contains(text)).count();
    }

    static boolean logged(String text) {
        return count(text) > 0;
    }

    /**
     * Advances the main looper's clock and runs each task that falls due. idle(0) runs only the
     * tasks already due, such as work posted by a click.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the game screen and runs its delayed ad set-up; the first reward video is still loading. */
    @Before
    public void openGame() {
        // The "unity" extra is what the Unity view logs as its command line. setup() takes the
        // activity through create, start and resume.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, new Intent().putExtra("unity", "-args")).setup();
        game = controller.get();
        idle(1000);
    }

    /**
     * Clicks a button on the most recent AlertDialog, then runs whatever the click posted. A
     * dialog must already have been shown, or the cast gets null.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void gameScreenStartsUnityAgreementLoginAndAds() {
        assertTrue(game.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(logged("command line: -args"));
        ViewGroup content = game.findViewById(android.R.id.content);
        // The Unity view is expected to be the first child of the content frame and to hold focus.
        assertSame(game.mUnityPlayer, content.getChildAt(0));
        assertTrue(game.mUnityPlayer.isFocused());
        assertTrue(logged("user agreed: true"));
        assertTrue(logged("debug true"));
        // Both loaders are expected to exist and the first reward video load to have begun by the
        // end of openGame.
        assertTrue(logged("MMAdBanner[YOUR_BANNER_AD_ID] onCreate"));
        assertTrue(logged("MMAdTemplate[YOUR_TEMPLATE_AD_ID] onCreate"));
        assertTrue(logged("MMAdRewardVideo[YOUR_REWARD_VIDEO_AD_ID] load"));
    }

    @Test
    public void loginSuccessReadsTheAccount() {
        // The positive button of the dialog open after start stands for a successful login. The
        // account's uid and session are then expected to be read.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(logged("登陆成功"));
        assertTrue(logged("getUid"));
        assertTrue(logged("getSessionId"));
    }

    @Test
    public void loginCancelIsLoggedAndNotRetried() {
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(logged("取消登录"));
        // A single miLogin entry proves that a cancel does not start another login.
        assertEquals(1, count("miLogin"));
    }

    @Test
    public void emailButtonSendsTheAddressOnlyWhenShown() {
        // ShowEmail is static, so the flag is set on the class rather than on the game object.
        UnityPlayerActivity.ShowEmail = true;
        game.SetEmail("Menu", "Email", "1");
        assertTrue(logged("UnitySendMessage Menu.Email(" + game.getString(R.string.Company_Email) + ")"));
        UnityPlayerActivity.ShowEmail = false;
        game.SetEmail("Menu", "Email2", "1");
        // With the flag off, the method still answers Unity, but with "-1" in place of the
        // address.
        assertTrue(logged("UnitySendMessage Menu.Email2(-1)"));
    }

    @Test
    public void otherButtonsSendMinusOneOnlyWhenOff() {
        UnityPlayerActivity.ShowPolicy = UnityPlayerActivity.ShowMoreGame = UnityPlayerActivity.ShowZhuxiao = true;
        game.SetPolicy("Menu", "Policy", "1");
        game.SetMoreGame("Menu", "More", "1");
        game.SetZhuxiao("Menu", "Zhuxiao", "1");
        // With the flags on, none of the three methods sends anything to Unity.
        assertFalse(logged("UnitySendMessage"));
        UnityPlayerActivity.ShowPolicy = UnityPlayerActivity.ShowMoreGame = UnityPlayerActivity.ShowZhuxiao = false;
        game.SetPolicy("Menu", "Policy", "1");
        game.SetMoreGame("Menu", "More", "1");
        game.SetZhuxiao("Menu", "Zhuxiao", "1");
        assertTrue(logged("Menu.Policy(-1)"));
        assertTrue(logged("Menu.More(-1)"));
        assertTrue(logged("Menu.Zhuxiao(-1)"));
        // On exit ShowPolicy is true again, while ShowMoreGame and ShowZhuxiao stay false.
        UnityPlayerActivity.ShowPolicy = true;
    }

    @Test
    public void getTimeIsToday() {
        // The expected text is the ISO year-month-day form that LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), game.GetTime());
    }

    @Test
    public void policyOpensThePolicyScreen() {
        game.Policy();
        // Policy must start PrivacyPolicyActivity by explicit component. That same intent is then
        // used to build the screen.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The content frame holds a ScrollView whose only child is the TextView with the policy.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        assertTrue(text.startsWith("隐私政策"));
        assertTrue(text.contains(policy.getString(R.string.Company_Email)));
    }

    @Test
    public void startAdShowsTemplateOverScreenAndBannerAtTop() {
        game.ShowStartAD();
        idle(600);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertSame(content, game.view1.getParent());
        // view1 holds the template container and view holds the banner container. Each is expected
        // to get exactly one placeholder.
        assertEquals(1, ((ViewGroup) game.view1.findViewById(R.id.template_container)).getChildCount());
        assertSame(content, game.view.getParent());
        assertEquals(1, ((ViewGroup) game.view.findViewById(R.id.view_ad_container)).getChildCount());
    }

    @Test
    public void repeatedAdRequestsReplaceTheirLayers() throws InterruptedException {
        // A month of 5 lies outside the range where ads are held back, so all three requests
        // should show.
        game.month = 5;
        game.ShowWinLoseAD();
        game.ShowButtonClickAD();
        idle(600);
        // Calls from another thread, as the engine would. join() ensures the request has been
        // posted before the looper runs.
        Thread unity = new Thread(game::ShowStartAD);
        unity.start();
        unity.join();
        idle(600);
        ViewGroup content = game.findViewById(android.R.id.content);
        // Three children means the Unity view plus one template layer and one banner layer.
        // Earlier layers are replaced, not stacked.
        assertEquals(3, content.getChildCount());
        assertSame(content, game.view1.getParent());
        assertSame(content, game.view.getParent());
    }

    @Test
    public void noAdsOnTheFirst18DaysOfJuly() {
        // Month 6 with day 18 is expected to create no layer at all, so both fields stay null. Day
        // 19 gets both layers attached.
        game.month = 6;
        game.day = 18;
        game.ShowWinLoseAD();
        idle(600);
        assertNull(game.view1);
        assertNull(game.view);
        game.day = 19;
        game.ShowButtonClickAD();
        idle(600);
        assertTrue(game.view1.isAttachedToWindow() && game.view.isAttachedToWindow());
    }

    @Test
    public void adsShowOn18June() {
        game.month = 5;
        game.day = 18;
        game.Show30AD();
        idle(600);
        assertTrue(game.view1.isAttachedToWindow() && game.view.isAttachedToWindow());
    }

    @Test
    public void loadedRewardVideoRewardsUnityAndLoadsTheNext() {
        // The first reward video load began during openGame's delay and answers within this extra
        // 600 ms.
        idle(600);
        // The loaded ad plays through at once, sends AD.CallBack with an empty value and starts
        // the next load, which makes two loads.
        game.ShowVideoAD();
        idle(0);
        assertTrue(logged("UnitySendMessage AD.CallBack()"));
        assertEquals(2, count("MMAdRewardVideo[YOUR_REWARD_VIDEO_AD_ID] load"));
        // idle(0) leaves the new load unanswered, so a second show gets only the toast and no
        // second callback.
        game.ShowVideoAD();
        idle(0);
        assertEquals(1, count("AD.CallBack"));
        assertEquals("视频资源加载中,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoNotLoadedYetToastsAndLoadsAgain() {
        // The ad is still loading here, so the call shows the toast and requests one more load.
        game.ShowVideoAD();
        idle(0);
        assertEquals("视频资源加载中,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("AD.CallBack"));
        assertEquals(2, count("MMAdRewardVideo[YOUR_REWARD_VIDEO_AD_ID] load"));
    }

    @Test
    public void exitConfirmEndsTheProcess() {
        // ShadowProcess records the kill instead of ending the test JVM.
        game.Exit();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitCancelAndBackKeyKeepTheGameRunning() {
        game.Exit();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Back is expected to return false and to open the exit dialog again, which makes the
        // second miAppExit.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(2, count("miAppExit"));
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleReachesUnity() {
        // Clearing the log makes the counts below cover only the calls from here on.
        ShadowLog.clear();
        controller.pause().stop();
        // Both onPause and onStop are expected to pause Unity. Outside multi-window mode the
        // multi-window helper logs false.
        assertEquals(2, count("Unity: pause"));
        assertTrue(logged("Unity: saveMultiWindowMode false"));
        controller.restart().start().resume().windowFocusChanged(true).newIntent(new Intent("next"));
        game.onLowMemory();
        game.onConfigurationChanged(new Configuration());
        // At least two resume entries are required, since the restart path may reach Unity more
        // than once.
        assertTrue(count("Unity: resume") >= 2);
        assertTrue(logged("Unity: windowFocusChanged true"));
        assertTrue(logged("Unity: newIntent Intent { act=next"));
        // A new intent must also replace the activity's own intent.
        assertEquals("next", game.getIntent().getAction());
        assertTrue(logged("Unity: lowMemory"));
        assertTrue(logged("Unity: configurationChanged"));
        game.onUnityPlayerUnloaded();
        // Unloading Unity is expected to move the task to the back rather than finish it.
        assertTrue(shadowOf(game).isTaskMovedToBack());
        controller.pause().stop().destroy();
        assertTrue(logged("Unity: destroy"));
    }

    @Test
    public void onlyCriticalTrimMemoryReachesUnity() {
        // Android defines TRIM_MEMORY_RUNNING_LOW as 10 and TRIM_MEMORY_RUNNING_CRITICAL as 15.
        // Only the critical level must reach Unity.
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(logged("Unity: lowMemory"));
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertTrue(logged("Unity: lowMemory"));
    }

    @Test
    public void inputIsInjectedIntoUnity() {
        // MotionEvent.obtain needs a down time and an event time, and the current uptime serves as
        // both.
        long now = SystemClock.uptimeMillis();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        game.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 10, 10, 0));
        assertTrue(logged("Unity: injectEvent KeyEvent { action=ACTION_UP"));
        assertTrue(logged("Unity: injectEvent MotionEvent { action=ACTION_DOWN"));
        assertTrue(logged("Unity: injectEvent MotionEvent { action=ACTION_SCROLL"));
    }

    @Test
    public void keyDownAndMultipleKeyEventsAreInjected() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(logged("Unity: injectEvent KeyEvent { action=ACTION_DOWN"));
        // dispatchKeyEvent must pass on injectEvent's true for ACTION_MULTIPLE.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A)));
        assertTrue(logged("Unity: injectEvent KeyEvent { action=ACTION_MULTIPLE"));
    }
}
