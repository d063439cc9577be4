/*
 * Receives the calls MiguChannelBindingProcesserImpl forwards and answers its sound query.
 */
package com.milelio.channel.migu;

import android.app.Activity;
import android.content.Context;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

public class MiguSdkLogic {

	void init(Activity activity) {
	}

	public boolean isSoundOn(Activity activity) {
		// Constant false, so sound is reported off whatever activity is passed.
		return false;
	}

	void onExit(Activity activity) {
	}

	void login() {
	}

	void buyProduct( final Product product,final Context context, final ChannelDispatcherCallback delegate) {
	}

	public void exitGame(Activity activity, ChannelDispatcherCallback delegate) {
	}

}
