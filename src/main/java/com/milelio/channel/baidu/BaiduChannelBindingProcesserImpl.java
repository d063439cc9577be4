/*
 * Adapts the ChannelBindingProcesser contract to a BaiduSdkLogic created once in the constructor.
 * Lifecycle, pause, purchase, exit and exit-game calls are forwarded to it together with the
 * inherited context and delegate. login and changeAccount ignore their argument and do nothing.
 */
package com.milelio.channel.baidu;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.Product;

public class BaiduChannelBindingProcesserImpl extends ChannelBindingProcesser {
	
	private BaiduSdkLogic baiduSdkLogic;
	
	public BaiduChannelBindingProcesserImpl() {
		baiduSdkLogic = new BaiduSdkLogic();
	}

	@Override
	public void login(Object param) {
		
	}

	@Override
	public void buyItem(Product product) {
		baiduSdkLogic.buyProduct(product, context, delegate);
		
	}

	@Override
	public void onPause() {
		baiduSdkLogic.onPause();
	}

	@Override
	public void onResume() {
		baiduSdkLogic.onResume();
		
	}

	@Override
	public void changeAccount(Object param) {
		
	}

	@Override
	public void onExit() {
		baiduSdkLogic.onExit(context);
	}
	
	@Override
	public void onInit() {
		// The activity is handed over before onInit, so the helper already holds it when its own
		// initialisation runs.
		baiduSdkLogic.setActivity(context);
		baiduSdkLogic.onInit(context);
	}

	@Override
	public void exitGame() {
		baiduSdkLogic.exitGame(context, delegate);
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		return true;
	}

	@Override
	public void doPause() {
		baiduSdkLogic.doPause();
	}
}
