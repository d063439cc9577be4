/*
 * Receives the init, login, exit and exit-game calls forwarded by
 * KuGouChannelBindingProcesserImpl.
 */
package com.milelio.channel.kugou;

import android.app.Activity;

import com.milelio.channel.ChannelDispatcherCallback;

public class KuGouSdkLogic {

	public void init(Activity activity) {
	}

	public void login() {
	}

	public void onExit() {
	}

	public void exitGame(Activity activity, final ChannelDispatcherCallback delegate) {
	}

}
