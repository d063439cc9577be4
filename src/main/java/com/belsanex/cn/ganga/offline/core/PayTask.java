/*
 * Runnable that starts one payment with the captured parameter string and wraps the caller's
 * listener.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

/**
 * Pays through the router's pay adapter and clears startPay's busy flag when the result comes back,
 * before the caller's listener hears it.
 */
final class PayTask implements Runnable {
    private final Activity activity;
    private final String payParams;
    private final SFIPayResultListener listener;

    PayTask(Activity activity, String payParams, SFIPayResultListener listener) {
        this.activity = activity;
        this.payParams = payParams;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The router picks the pay adapter for the fixed name SFCommonInterfaceAdapter; SfTest
        // shows it is the built-in channel's adapter when the switch is on and pay mode is 1.
        AdapterFactoryRouter.getInstance().createPayAdapter(activity, "SFCommonInterfaceAdapter").pay(activity, payParams, new SFIPayResultListener() {
            @Override
            public void onSuccess(String message) {
                // Each of the three outcomes clears the flag before forwarding, so a listener that
                // starts the next payment from its callback is not refused; SfTest's Answers
                // checks that onSuccess already sees the flag cleared.
                SFUtilsInterface.setPaying(false);
                listener.onSuccess(message);
            }

            @Override
            public void onFailed(String message) {
                SFUtilsInterface.setPaying(false);
                listener.onFailed(message);
            }

            @Override
            public void onCanceled(String message) {
                SFUtilsInterface.setPaying(false);
                listener.onCanceled(message);
            }
        });
    }
}
