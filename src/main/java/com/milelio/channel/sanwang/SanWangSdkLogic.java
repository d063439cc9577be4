/*
 * Holds the SanWang SDK calls as empty bodies and constants: getChannelId returns 0, isSoundOn
 * returns false and isCatchTheExitGameAction returns true. Every other method does nothing, so
 * buyProduct and exitGame never call the callback they receive.
 */
package com.milelio.channel.sanwang;

import android.app.Activity;
import android.content.Context;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

public class SanWangSdkLogic {

	public int getChannelId() {

		return 0;
	}

	public void init(Activity context) {
	}

	public void onResume(Activity context) {
	}

	public void onPause(Activity context) {
	}

	public void exitGame(int channelId, Activity context,
			ChannelDispatcherCallback cdCallback) {
	}

	public void exitGame(Activity context, ChannelDispatcherCallback cdCallback) {
	}

	void onExit(Activity context) {

	}

	void buyProduct(final Product product, Context context,
			final ChannelDispatcherCallback delegate) {
	}

	void login() {

	}

	public void setThreeNetType(int ordinal) {

	}

	public boolean isSoundOn(Activity context) {
		return false;
	}

	public boolean isCatchTheExitGameAction() {
		return true;
	}

}
