/*
 * Robolectric tests of the SF layer: helper calls reaching the built-in channel, hex id parsing,
 * the one-payment-at-a-time guard, pay-mode routing with cleanup on a confirmed exit, logo
 * selection and the default factory name. ChannelFactory is a second channel whose payments stay
 * open until the test answers them. Answers records outcomes, and settings writes resolver state
 * without reading config.properties.
 */
package com.belsanex.cn.ganga.offline.core;

import static org.cocos2dx.cpp.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.belsanex.cn.ganga.offline.basic.SFBasicAdapter;
import com.belsanex.cn.ganga.offline.basic.SFIAdapterFactory;
import com.belsanex.cn.ganga.offline.basic.SFILogoAdapter;
import com.belsanex.cn.ganga.offline.basic.SFPayAdapter;
import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.config.AdapterResolver;
import com.belsanex.cn.ganga.offline.config.ConfigKeys;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;
import com.belsanex.cn.ganga.offline.sf.DefaultAdapterProvider;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SfTest {
    /**
     * Id of ChannelFactory; the SF_ENTRIES text 22 would parse to the same value.
     */
    private static final long OTHER_CHANNEL = 0x22;
    private Activity activity;
    private AdapterFactoryRouter router;

    @Before
    public void startGame() {
        activity = start();
        router = AdapterFactoryRouter.getInstance();
    }

    /** A channel factory other than the built-in one, loadable by name; its pay adapter holds each payment open. */
    public static final class ChannelFactory implements SFIAdapterFactory {
        /**
         * One fixed instance, so the logo test can compare by identity.
         */
        static final SFILogoAdapter LOGO = new SFILogoAdapter() {
        };
        /**
         * Listeners of open payments; the list is static, so it outlives each test and a counting
         * test clears it first.
         */
        static final List<SFIPayResultListener> PAYMENTS = new ArrayList<SFIPayResultListener>();
        static final SFPayAdapter PAY = new SFPayAdapter() {
            @Override
            public void pay(Activity activity, String payParams, SFIPayResultListener listener) {
                // Only stores the listener; the payment stays open until the test calls one of its
                // methods.
                PAYMENTS.add(listener);
            }

            @Override
            public void payWithParams(Activity activity, String key, int amount, String currency, String tag, SFIPayResultListener listener) {
            }

            @Override
            public boolean isPaid(Activity activity, String itemId) {
                return false;
            }

            @Override
            public void showPayCenter(Activity activity) {
            }
        };
        /** Its basic adapter logs like the built-in one's, so destroying it shows in the log. */
        private final SFIAdapterFactory basic = new SFChannelAdapterAHelper();

        @Override
        public SFBasicAdapter createBasicAdapter(Context context, String name) {
            return basic.createBasicAdapter(context, name);
        }

        @Override
        public SFILogoAdapter createLogoAdapter(Context context, String name) {
            return LOGO;
        }

        @Override
        public SFPayAdapter createPayAdapter(Context context, String name) {
            return PAY;
        }

        @Override
        public long getId() {
            return OTHER_CHANNEL;
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /** Records each answer with the busy flag as it stood when the answer came. */
    private static final class Answers implements SFIPayResultListener {
        final List<String> heard = new ArrayList<String>();

        @Override
        public void onSuccess(String message) {
            // A trailing busy means the flag was still set when success arrived.
            heard.add("success " + message + (SFUtilsInterface.isPaying() ? " busy" : ""));
        }

        @Override
        public void onFailed(String message) {
            heard.add("failed " + message);
        }

        @Override
        public void onCanceled(String message) {
            heard.add("canceled " + message);
        }
    }

    /** The resolver as config.properties with these SF settings would leave it. */
    private static void settings(boolean switchOn, int payMode, long channelId) {
        // Marking the resolver as loaded first keeps a later load from reading config.properties
        // over these values.
        AdapterResolver resolver = AdapterResolver.getInstance();
        set(resolver, "loaded", true);
        set(resolver, "switchEnabled", switchOn);
        resolver.config.payMode = payMode;
        resolver.config.channelId = channelId;
        // Only OTHER_CHANNEL has an entry, which names ChannelFactory by class.
        resolver.entries = Collections.singletonList(new AdapterFactoryEntry(OTHER_CHANNEL, ChannelFactory.class.getName()));
    }

    @Test
    public void helperCallsReachTheChannelAdapters() {
        // Turning sound off through the helper must read back as music off.
        SFAdapterHelper.setSoundEnabled(activity, false);
        assertFalse(SFAdapterHelper.isMusicEnabled(activity));
        // With SF payment enabled, payWithParams answers success at once, with the key as its
        // message.
        SFChannelAdapterAHelper.setPayEnabled(true);
        Answers answers = new Answers();
        SFAdapterHelper.payWithParams(activity, "gem", 6, "CNY", "shop", answers);
        assertEquals(Arrays.asList("success gem"), answers.heard);
        // isItemPaid is true for the key just paid and false for one never bought.
        assertTrue(SFAdapterHelper.isItemPaid(activity, "gem"));
        assertFalse(SFAdapterHelper.isItemPaid(activity, "coin"));
        SFAdapterHelper.showDialog(activity);
        // The dialog's toast names the paid item.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("gem"));
        SFAdapterHelper.showMessage(activity, "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        SFAdapterHelper.viewMoreGames(activity);
        // The more-games toast carries this fixed text.
        assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
        SFAdapterHelper.hideLoading(activity);
        List<String> logs = logs("SFChannelAdapterA");
        // hideLoading must be the last line SFChannelAdapterA logged.
        assertEquals("hideLoading", logs.get(logs.size() - 1));
        SFAdapterHelper.showExitDialog(activity);
        // Confirming the exit dialog and then calling idle() must leave the activity finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hexIdsDropBracesAndDashesAndKeepSixteenDigits() {
        // Braces and dashes drop out first, so {00000001-00000002} reads as the sixteen digits
        // 0000000100000002.
        assertEquals(0x0000000100000002L, SFAdapterHelper.parseHexId("{00000001-00000002}"));
        assertEquals(0x1aL, SFAdapterHelper.parseHexId("1a"));
        assertEquals(0x0123456789abcdefL, SFAdapterHelper.parseHexId("0123456789abcdef"));
        // Digits past the sixteenth are ignored, so the trailing ff makes no difference.
        assertEquals(0x0123456789abcdefL, SFAdapterHelper.parseHexId("01234567-89abcdef-ff"));
        // Null gives 0.
        assertEquals(0, SFAdapterHelper.parseHexId(null));
    }

    @Test
    public void secondPaymentIsDroppedUntilTheFirstIsAnswered() {
        set(router, "basicFactory", new ChannelFactory());
        // The list is static, so earlier tests may have left listeners in it.
        ChannelFactory.PAYMENTS.clear();
        Answers first = new Answers();
        SFAdapterHelper.startPay(activity, "a", first);
        // This call comes while the first payment is still open, so only one payment reaches the
        // adapter.
        SFAdapterHelper.startPay(activity, "b", new Answers());
        assertEquals(1, ChannelFactory.PAYMENTS.size());
        // Answering clears the flag before first hears it, so no busy suffix appears.
        ChannelFactory.PAYMENTS.get(0).onSuccess("a");
        assertEquals(Arrays.asList("success a"), first.heard);
        // Once the first payment is answered, a new payment gets through.
        SFAdapterHelper.startPay(activity, "c", new Answers());
        assertEquals(2, ChannelFactory.PAYMENTS.size());
    }

    @Test
    public void payModeOneSwitchesPaymentsToTheBuiltInChannelAndDestroysTheOldOneOnConfirmedExit() {
        ChannelFactory channel = new ChannelFactory();
        set(router, "basicFactory", channel);
        settings(true, 0, OTHER_CHANNEL);
        // Pay mode 0 keeps the channel's own pay adapter and sets no fallback factory.
        assertSame(ChannelFactory.PAY, router.createPayAdapter(activity, "pay"));
        assertNull(router.getFallbackFactory());

        settings(true, 1, OTHER_CHANNEL);
        // Pay mode 1 hands payments to the built-in factory and keeps the channel as the fallback.
        assertSame(DefaultAdapterProvider.getFactory().createPayAdapter(activity, "pay"), router.createPayAdapter(activity, "pay"));
        assertSame(channel, router.getFallbackFactory());

        List<Boolean> heard = new ArrayList<Boolean>();
        // Reset so that only onDestroy lines from these two callbacks are counted.
        ShadowLog.reset();
        // Declining destroys nothing.
        new GameExitCallback(null, activity, heard::add).onGameExit(false);
        assertEquals(0, Collections.frequency(logs("SFChannelAdapterA"), "onDestroy"));
        new GameExitCallback(null, activity, heard::add).onGameExit(true);
        // Confirming logs exactly one onDestroy, so the old channel's adapters are destroyed once.
        assertEquals(1, Collections.frequency(logs("SFChannelAdapterA"), "onDestroy"));
        // The listener hears both answers, in order.
        assertEquals(Arrays.asList(false, true), heard);
    }

    @Test
    public void logoComesFromTheMatchingEntryOrTheBuiltInChannel() {
        settings(true, 1, OTHER_CHANNEL);
        // With the switch on and the channel id matching an entry, the logo comes from that
        // entry's factory.
        assertSame(ChannelFactory.LOGO, router.createLogoAdapter(activity, "logo"));

        Activity second = start();
        // The built-in id has no entry, so the built-in factory serves the logo.
        settings(true, 1, SFAdapterHelper.parseHexId(new String(ConfigKeys.CHANNEL_KEY)));
        SFILogoAdapter builtIn = AdapterFactoryRouter.getInstance().createLogoAdapter(second, "logo");
        assertSame(DefaultAdapterProvider.getFactory().createLogoAdapter(second, "logo"), builtIn);

        Activity third = start();
        // With the switch off, the built-in factory serves the logo even though the id matches an
        // entry.
        settings(false, 1, OTHER_CHANNEL);
        assertSame(DefaultAdapterProvider.getFactory().createLogoAdapter(third, "logo"),
                AdapterFactoryRouter.getInstance().createLogoAdapter(third, "logo"));
    }

    @Test
    public void noBuilderClassMeansNoBuilderName() {
        // No builder class in the app gives null, and the resolver falls back to the built-in
        // factory class name.
        assertNull(SFAdapterHelper.loadBuilderName(activity));
        assertEquals(SFChannelAdapterAHelper.class.getName(), AdapterResolver.getInstance().resolveFactoryName(activity));
    }
}
