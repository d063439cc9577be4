/*
 * Abstract payment contract for a channel: pay takes one parameter string and payWithParams takes
 * a key, amount, currency and tag, and both answer through SFIPayResultListener; isPaid answers
 * per item id.
 */
package com.belsanex.cn.ganga.offline.basic;

import android.app.Activity;

import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

/**
 * A channel's payment calls.
 */
public abstract class SFPayAdapter {
    public abstract void pay(Activity activity, String payParams, SFIPayResultListener listener);

    public abstract void payWithParams(Activity activity, String key, int amount, String currency, String tag, SFIPayResultListener listener);

    public abstract boolean isPaid(Activity activity, String itemId);

    public abstract void showPayCenter(Activity activity);
}
