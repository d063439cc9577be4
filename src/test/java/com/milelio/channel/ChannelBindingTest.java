/*
 * Robolectric tests that build single bindings by id and wire them to the started AppActivity.
 * Each test reads the payment code a binding reports through PlatformAndroid.notifyPaymentFinished
 * from the text captureErr returns.
 */
package com.milelio.channel;

import static org.cocos2dx.cpp.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.milelio.Parkour.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.PlatformAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The pay branches of the bindings that the shipped config does not choose. */
@RunWith(RobolectricTestRunner.class)
public class ChannelBindingTest {
    private AppActivity activity;

    @Before
    public void startGame() {
        activity = start();
    }

    /** A binding as the manager makes and wires it. */
    private ChannelBindingProcesser binding(int channelId) {
        ChannelBindingProcesser binding = ChannelBindingProcesserFactory.createChannelBindingProcesserById(channelId);
        // Context and delegate are the started activity, so dialogs attach to it and results reach
        // its onBuyItemFinished.
        binding.setContext(activity);
        binding.setChannelId(channelId);
        binding.setDelegate(activity);
        return binding;
    }

    @Test
    public void sanWangWithoutAPayCodePromptsAndReportsCancelled() {
        ChannelBindingProcesser sanWang = binding(ChannelBindingProcesserFactory.CHANNEL_CUSTOM_SW_YD);
        Product product = product("coin");
        // A single space counts as no pay code for this binding.
        product.setChannelProductId(" ");
        sanWang.buyItem(product);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt text is the pay_not_for_liantong string resource.
        assertEquals(activity.getString(R.string.pay_not_for_liantong), shadowOf(prompt).getMessage().toString());
        // The prompt's negative button reports code 1 to the game.
        assertTrue(captureErr(() -> prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()).contains("notifyPaymentFinished 1"));
    }

    @Test
    public void defaultBindingAnswersPaidAtOnce() {
        // The CHANNEL_HUAWEI binding reports code 0 as soon as buyItem runs.
        assertTrue(captureErr(() -> binding(ChannelBindingProcesserFactory.CHANNEL_HUAWEI).buyItem(product("coin")))
                .contains("notifyPaymentFinished 0"));
    }

    @Test
    public void qihooAsLoginChannelLetsThePlayerPayByMessage() {
        // Manager state is set to login channel CHANNEL_QIHOO360 and pay channel CHANNEL_DEFUALT,
        // with one binding for each.
        ChannelBindingProcesserManager manager = ChannelBindingProcesserManager.getInstance();
        set(manager, "channelId", ChannelBindingProcesserFactory.CHANNEL_QIHOO360);
        set(manager, "payChannelId", ChannelBindingProcesserFactory.CHANNEL_DEFUALT);
        set(manager, "channelList", new ArrayList<ChannelBindingProcesser>(Arrays.asList(
                binding(ChannelBindingProcesserFactory.CHANNEL_QIHOO360), binding(ChannelBindingProcesserFactory.CHANNEL_DEFUALT))));
        Product product = product("coin");
        // Paying through the game opens a choice dialog whose negative button is the pay_duanxin
        // option.
        PlatformAndroid.pay(product);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pay_duanxin), choice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Choosing that option reports 0 to the game.
        assertTrue(captureErr(() -> choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()).contains("notifyPaymentFinished 0"));
        // The product's channel product id ends up empty.
        assertEquals("", product.getChannelProductId());
    }
}
