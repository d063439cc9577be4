/*
 * Binds the XiaoMi channel by forwarding purchases, initialisation and the no-argument login to an
 * XiaoMiSdkLogic instance, while exit handling and the exit-catching decision stay with the
 * ChannelBindingProcesser base class.
 */
package com.milelio.channel.xiaomi;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.Product;

public class XiaoMiChannelBindingProcesserImpl extends ChannelBindingProcesser {

	private XiaoMiSdkLogic xiaomiSdkLogic = new XiaoMiSdkLogic();

	@Override
	public void buyItem(Product product) {
		xiaomiSdkLogic.buyProduct(product, context, delegate);
	}

	@Override
	public void changeAccount(Object changeAccountListener) {

	}

	@Override
	public void exitGame() {
		super.exitGame();
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		return super.isCatchTheExitGameAction();
	}

	@Override
	public void login(Object obj) {

	}

	@Override
	public void onExit() {

	}

	@Override
	public void onInit() {
		xiaomiSdkLogic.init(context);
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	/**
	 * Only this no-argument login reaches the SDK logic; login(Object) ignores its argument.
	 */
	@Override
	public void login() {
		xiaomiSdkLogic.login();
	}
}
