/*
 * Holds the XiaoMi SDK calls as empty methods, so buyProduct never reports a result to its
 * callback.
 */
package com.milelio.channel.xiaomi;

import android.app.Activity;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

public class XiaoMiSdkLogic {

	public void init(Activity context) {
	}

	public void buyProduct(final Product product, Activity context, final ChannelDispatcherCallback callback) {

	}

	public void login() {
	}
}
