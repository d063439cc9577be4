/*
 * Maps the ChannelBindingProcesser contract onto a MiguSdkLogic built in the constructor,
 * forwarding purchase, exit and exit-game requests with the inherited context and delegate; pause,
 * resume, login and account change do nothing.
 */
package com.milelio.channel.migu;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.Product;

public class MiguChannelBindingProcesserImpl extends ChannelBindingProcesser {

	private MiguSdkLogic miguSdkLogic;

	public MiguChannelBindingProcesserImpl() {
		miguSdkLogic = new MiguSdkLogic();
	}

	@Override
	public void login(Object param) {
	}

	@Override
	public void buyItem(Product product) {
		miguSdkLogic.buyProduct(product, context, delegate);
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
		miguSdkLogic.onExit(context);
	}

	@Override
	public void onInit() {
		miguSdkLogic.init(context);
		// The sound setting is read only after init and then pushed to the delegate; because
		// MiguSdkLogic.isSoundOn returns false, the delegate is told setSoundOn(false).
		delegate.setSoundOn(miguSdkLogic.isSoundOn(context));
	}

	@Override
	public void exitGame() {
		miguSdkLogic.exitGame(context,delegate);
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		return true;
	}
}
