/*
 * Maps the ChannelBindingProcesser contract onto a QiHooSDKLogic built in the constructor. Both
 * login overloads, buyItem, onExit, onInit and exitGame forward to it, while pause, resume and
 * account change do nothing.
 */
package com.milelio.channel.qihoo;

import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.Product;

public class Qihoo360ChannelBindingProcesserImpl extends ChannelBindingProcesser {

	private QiHooSDKLogic qiHooSDkLogic;
	
	public Qihoo360ChannelBindingProcesserImpl() {
		qiHooSDkLogic = new QiHooSDKLogic();
	}

	@Override
	public void login(Object param) {
		System.out.println("Qihoo 360 Login-------------");
		qiHooSDkLogic.login();
	}

	@Override
	public void buyItem(Product product) {
		System.out.println("Qihoo 360 buyItem-------------");
		qiHooSDkLogic.buyItem(product);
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
		qiHooSDkLogic.exit();
	}
	
	@Override
	public void onInit() {
		// The activity and delegate are stored before onCreate, so the helper already holds both
		// when it starts.
		qiHooSDkLogic.setContent(context);
		qiHooSDkLogic.setCallBackDelegate(delegate);
		qiHooSDkLogic.onCreate(context);
	}

	@Override
	public void exitGame() {
		// Game exit goes through doSdkQuit(true), while onExit calls exit instead.
		qiHooSDkLogic.doSdkQuit(true);
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		return true;
	}

	@Override
	public void login() {
		qiHooSDkLogic.login();
	}

}
