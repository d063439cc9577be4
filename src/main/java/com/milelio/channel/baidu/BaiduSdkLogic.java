/*
 * Receives the calls that BaiduChannelBindingProcesserImpl forwards, one method per lifecycle,
 * purchase or exit event; the caller passes in the Activity, Context or ChannelDispatcherCallback
 * a call needs each time.
 */
package com.milelio.channel.baidu;

import android.app.Activity;
import android.content.Context;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

public class BaiduSdkLogic {

	private Activity activity;

	void setActivity(Activity activity) {
	}

	void onInit(Activity context) {
	}

	void onPause() {
	}

	void onExit(Activity context) {
	}

	void onResume() {
	}

	void buyProduct( Product product, Context context, final ChannelDispatcherCallback delegate) {
	}

	void login() {
	}

	public void doPause() {
	}

	public void exitGame( final Activity activity,
			final ChannelDispatcherCallback delegate) {
	}

}
