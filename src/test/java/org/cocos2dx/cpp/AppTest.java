/*
 * Each test begins from a freshly started AppActivity, then acts as the game does through
 * PlatformAndroid, the back key or lifecycle steps. Results are read from SFChannelAdapterA and
 * other log tags, toasts, dialogs and started intents. They are also read from the text captureErr
 * returns, where notifyPaymentFinished shows the code the game was told.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;
import com.milelio.Parkour.R;
import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.ChannelBindingProcesserManager;
import com.milelio.channel.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The jobs as the game reaches them: AppActivity started with the shipped config, then PlatformAndroid. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = start();
    }

    @Test
    public void startBindsTheConfiguredChannelAndPushesItsSoundToTheGame() {
        // Both sound flags go off first, so only the second start can turn them back on.
        PlatformAndroid.setIsBgMusicOn(false);
        PlatformAndroid.setIsSoundEffectOn(false);
        activity = start();
        assertSame(activity, AppActivity.mInstance);
        // The shipped config selects channel 17.
        assertEquals(17, ChannelBindingProcesserManager.getInstance().getChannelId());
        // Starting also ran SF's onInit.
        assertTrue(logs("SFChannelAdapterA").contains("onInit"));
        assertTrue(PlatformAndroid.getIsBgMusicOn());
        assertTrue(PlatformAndroid.getIsSoundEffectOn());

        ActivityController<AppActivity> app = launch();
        // The log is cleared so the count covers only the recreation, which must call onInit
        // exactly once.
        ShadowLog.reset();
        app.recreate();
        assertEquals(1, Collections.frequency(logs("SFChannelAdapterA"), "onInit"));
    }

    @Test
    public void payChargesThroughSfAndTellsTheGameTheResult() {
        Product unpaid = product("coin");
        // SF payment is not enabled yet, so the game hears code 2.
        assertTrue(captureErr(() -> PlatformAndroid.pay(unpaid)).contains("notifyPaymentFinished 2"));
        // The channel product id becomes the item id plus an underscore and channel 17, so coin
        // becomes coin_17.
        assertEquals("coin_17", unpaid.getChannelProductId());
        // The order is also logged under TDGAVirtualCurrency as order id, item, price 6.0 and CNY.
        assertTrue(logs("TDGAVirtualCurrency").toString().contains(unpaid.getOrderId() + " coin 6.0 CNY"));

        SFChannelAdapterAHelper.setPayEnabled(true);
        // After enabling SF payment, the same purchase reports 0.
        assertTrue(captureErr(() -> PlatformAndroid.pay(product("coin"))).contains("notifyPaymentFinished 0"));
    }

    /** A binding that only records whether its login() ran. */
    private static final class LoginRecorder extends ChannelBindingProcesser {
        /**
         * Set only by the no-argument login.
         */
        boolean loggedIn;

        LoginRecorder(int channelId) {
            setChannelId(channelId);
        }

        @Override
        public void login() {
            loggedIn = true;
        }

        /**
         * The remaining callbacks do nothing.
         */
        @Override public void onInit() {}
        @Override public void onExit() {}
        @Override public void buyItem(Product payProduct) {}
        @Override public void login(Object params) {}
        @Override public void changeAccount(Object params) {}
        @Override public void onResume() {}
        @Override public void onPause() {}
    }

    @Test
    public void loginGoesToTheLoginChannel() {
        ChannelBindingProcesserManager manager = ChannelBindingProcesserManager.getInstance();
        // Login channel 2 and pay channel 17 each get their own recorder.
        LoginRecorder loginChannel = new LoginRecorder(2);
        LoginRecorder payChannel = new LoginRecorder(17);
        set(manager, "channelId", 2);
        set(manager, "payChannelId", 17);
        // the pay channel's binding stands first, so that taking the first binding is caught too
        set(manager, "channelList", new ArrayList<ChannelBindingProcesser>(Arrays.asList(payChannel, loginChannel)));
        // Only the binding whose id matches the manager's login channel may log in.
        PlatformAndroid.login();
        assertTrue(loginChannel.loggedIn);
        assertFalse(payChannel.loggedIn);
    }

    @Test
    public void backKeyAsksThroughSfAndExitsOnlyWhenConfirmed() {
        // Back shows SF's exit prompt; cancelling and letting the looper run leaves the activity
        // alive.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the second prompt must end the game and finish the activity.
        assertExits(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitThatNoBindingCatchesAsksThePlayer() {
        // channel 16 is a YiJie channel that leaves exit to the game
        set(ChannelBindingProcesserManager.getInstance(), "channelId", 16);
        ((List<ChannelBindingProcesser>) get(ChannelBindingProcesserManager.getInstance(), "channelList")).get(0).setChannelId(16);
        // The prompt shown is AppActivity.willExitGame's, recognised by its quit_msg text.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.quit_msg), shadowOf(dialog).getMessage().toString());
        // Confirming it exits the game.
        assertExits(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
    }

    @Test
    public void moreGamesOpensThroughSf() {
        PlatformAndroid.callSDKMoreGame();
        // The more-games toast shows the same fixed text that SfTest checks.
        assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseResumeAndDestroyReachTheBindings() {
        // doPause runs on the started activity first; the lifecycle checks use a separately
        // launched controller.
        PlatformAndroid.doPause();
        ActivityController<AppActivity> controller = launch();
        // The log is cleared so each asserted line comes from this pause, resume, stop and destroy
        // run.
        ShadowLog.reset();
        controller.pause().resume().pause().stop().destroy();
        assertTrue(logs("SFChannelAdapterA").contains("onPause"));
        assertTrue(logs("SFChannelAdapterA").contains("onResume"));
        assertTrue(logs("SFChannelAdapterA").contains("onDestroy"));
    }

    @Test
    public void announcementFillsMostOfTheScreenAndTellsOfALoadError() {
        PlatformAndroid.showAnnouncementDialog("http://localhost/notice.html");
        AnnouncementActivity dialog = (AnnouncementActivity) ShadowDialog.getLatestDialog();
        DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screen);
        WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
        // Both sides are 85 percent of the screen, truncated to int, so a 1000-pixel width gives
        // 850.
        assertEquals((int) (screen.widthPixels * 0.85), size.width);
        assertEquals((int) (screen.heightPixels * 0.85), size.height);
        WebView page = dialog.findViewById(R.id.webview);
        assertEquals("http://localhost/notice.html", shadowOf(page).getLastLoadedUrl());
        View tip = dialog.findViewById(R.id.tip);
        // The error tip starts hidden.
        assertEquals(View.GONE, tip.getVisibility());

        // A reported load error, once the looper runs, shows the tip and makes the page fully
        // transparent.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "http://localhost/notice.html");
        idle();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(0f, page.getAlpha(), 0f);
        dialog.findViewById(R.id.button_complete).performClick();
        // The complete button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void helpAndAboutOpenThePageWhoseButtonClosesIt() {
        PlatformAndroid.showAboutDialog();
        // About starts WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PlatformAndroid.showHelpDialog();
        Intent help = shadowOf(activity).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, help).setup().get();
        // The page loads the address the help intent carries under the URL extra.
        assertEquals(help.getStringExtra("URL"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.button_complete).performClick();
        // The page's complete button finishes it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void openBrowserViewsTheAddress() {
        PlatformAndroid.openBrowser("http://localhost/game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A browser request is a plain ACTION_VIEW intent with the address as its data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/game", intent.getDataString());
    }

    @Test
    public void deviceFacts() {
        // The app version code is expected to be 1.
        assertEquals(1, PlatformAndroid.getAppVersionCode());
        // The UUID is expected to be a space followed by that string's hash code.
        assertEquals(" " + "android2122".hashCode(), PlatformAndroid.getUUID());
        // The device id only has to be non-empty.
        assertFalse(PlatformAndroid.getDeviceId().isEmpty());
        // runtimes is whole seconds of elapsed realtime.
        assertEquals(SystemClock.elapsedRealtime() / 1000, PlatformAndroid.runtimes());
    }
}
