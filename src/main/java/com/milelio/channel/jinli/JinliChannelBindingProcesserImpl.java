/*
 * Connects the ChannelBindingProcesser contract to a JinliSdkLogic created in the constructor,
 * forwarding purchase, pause, resume, exit and exit-game requests with the inherited context and
 * delegate. buyItem passes only the product and context, so the helper sees the delegate only
 * through the one stored during onInit.
 */
package com.milelio.channel.jinli;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.Product;

public class JinliChannelBindingProcesserImpl extends ChannelBindingProcesser {

	private JinliSdkLogic jinliSdkLogic;

	public JinliChannelBindingProcesserImpl() {
		jinliSdkLogic = new JinliSdkLogic();
	}

	@Override
	public void login(Object param) {

	}

	@Override
	public void buyItem(Product product) {
		jinliSdkLogic.buyProduct(product, context);

	}

	@Override
	public void onPause() {
		jinliSdkLogic.onPause();
	}

	@Override
	public void onResume() {
		jinliSdkLogic.onResume();

	}

	@Override
	public void changeAccount(Object param) {

	}

	@Override
	public void onExit() {
		jinliSdkLogic.onExit(context);
	}

	@Override
	public void onInit() {
		// The activity and delegate are stored in the helper before its onInit runs; the printed
		// lines trace these steps on standard output.
		System.out.println("JinliChannelBindingProcesserImpl----setActivity----111111111111");
		jinliSdkLogic.setActivity(context);
		jinliSdkLogic.setCallBackDelegate(delegate);
		System.out.println("JinliChannelBindingProcesserImpl----onInit------222222222222");
		jinliSdkLogic.onInit(context);
	}

	@Override
	public void exitGame() {
		jinliSdkLogic.exitGame(context, delegate);
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		return true;
	}

}
