/*
 * Runnable that forwards a keyed payment, with its amount, currency and tag, to the router's pay
 * adapter under the name SFCommonInterfaceAdapter.
 */
package com.belsanex.cn.ganga.offline.core;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

final class PayWithParamsTask implements Runnable {
    private final Activity activity;
    private final String key;
    private final int amount;
    private final String currency;
    private final String tag;
    private final SFIPayResultListener listener;

    PayWithParamsTask(Activity activity, String key, int amount, String currency, String tag, SFIPayResultListener listener) {
        this.activity = activity;
        this.key = key;
        this.amount = amount;
        this.currency = currency;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The caller's listener goes straight through: unlike PayTask, this task neither reads nor
        // clears the SFUtilsInterface busy flag.
        AdapterFactoryRouter.getInstance().createPayAdapter(activity, "SFCommonInterfaceAdapter").payWithParams(activity, key, amount, currency, tag, listener);
    }
}
