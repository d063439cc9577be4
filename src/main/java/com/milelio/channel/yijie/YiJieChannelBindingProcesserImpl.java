/*
 * Binds the YiJie channel by forwarding purchases, exit, lifecycle events and the more-games
 * action to one YiJieSdkLogic instance.
 */
package com.milelio.channel.yijie;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.ChannelBindingProcesserFactory;
import com.milelio.channel.ChannelBindingProcesserManager;
import com.milelio.channel.Product;

public class YiJieChannelBindingProcesserImpl extends ChannelBindingProcesser {

	private YiJieSdkLogic yiJieSdkLogic = new YiJieSdkLogic();

	

	@Override
	public void buyItem(final Product product) {

		yiJieSdkLogic.buyProduct(product, context, delegate);
	}

	@Override
	public void changeAccount(Object changeAccountListener) {

	}

	@Override
	public void exitGame() {
		// The delegate's exitGame runs only if the SDK reports the exit as confirmed.
		yiJieSdkLogic.exitGame(context, delegate);
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		// Unlike the SanWang binding, the channel id comes from the manager singleton, not from
		// the inherited field; exit is caught unless it is CHANNEL_LIANTONG.
		return ChannelBindingProcesserManager.getInstance()
				.getChannelId() != ChannelBindingProcesserFactory.CHANNEL_LIANTONG;
	}

	@Override
	public void login(Object loginListener) {

	}

	@Override
	public void onExit() {
		yiJieSdkLogic.onExit(context);
	}

	@Override
	public void onInit() {
		// This must run before openMoreGame, which uses the activity that YiJieSdkLogic.onInit
		// stores. The sound flag is read only after the SDK is initialised.
		yiJieSdkLogic.onInit(context);

		delegate.setSoundOn(yiJieSdkLogic.isSoundOn(context));
	}

	@Override
	public void onPause() {
		yiJieSdkLogic.onPause(context);
	}

	@Override
	public void onResume() {
		yiJieSdkLogic.onResume(context);
	}

	@Override
	public void openMoreGame() {
		yiJieSdkLogic.openMoreGame();
	}

}
