/*
 * Fallback channel binding with no helper object: every override except buyItem does nothing, and
 * exitGame and isCatchTheExitGameAction keep the base class behaviour.
 */
package com.milelio.channel.qihoo;

import android.app.Activity;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

public class DefaultChannelBindingProcesserImpl extends ChannelBindingProcesser {

	@Override
	public void login(Object param) {
		
	}

	@Override
	public void buyItem(Product product) {	
		//通知游戏，购买已经完成结束
		delegate.onBuyItemFinished(ChannelDispatcherCallback.PAYMENT_SUCCESSED, product);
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
		
	}

	public void setContent(Activity activity) {
	}

	@Override
	public void onInit() {
		
	}

	
}
