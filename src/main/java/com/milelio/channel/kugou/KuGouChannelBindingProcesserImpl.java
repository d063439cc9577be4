/*
 * Maps the ChannelBindingProcesser contract onto a KuGouSdkLogic built in the constructor. Only
 * onInit, onExit, exitGame and the no-argument login reach it; purchase, pause, resume, account
 * change and login(Object) do nothing.
 */
package com.milelio.channel.kugou;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.Product;

public class KuGouChannelBindingProcesserImpl extends ChannelBindingProcesser {

	private KuGouSdkLogic kuGouSdkLogic;
	
	public KuGouChannelBindingProcesserImpl() {
		kuGouSdkLogic = new KuGouSdkLogic();
	}

	@Override
	public void login(Object param) {
		
	}

	@Override
	public void buyItem(Product product) {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void changeAccount(Object param) {
		
	}

	@Override
	public void onExit() {
		kuGouSdkLogic.onExit();
	}
	
	@Override
	public void onInit() {
		// The inherited context is the Activity the helper initialises with.
		kuGouSdkLogic.init(context);
	}

	@Override
	public void exitGame() {
		kuGouSdkLogic.exitGame(context, delegate);
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		return true;
	}

	@Override
	public void login() {
		kuGouSdkLogic.login();
	}

}
