/*
 * Holds the activity and callback delegate that JinliChannelBindingProcesserImpl hands over during
 * init, and takes the purchase, pause, resume and exit calls that class forwards.
 */
package com.milelio.channel.jinli;

import android.app.Activity;
import android.content.Context;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

public class JinliSdkLogic
{

	private Activity activity;

	private Product products;

	private ChannelDispatcherCallback delegate = null;

	private void initInter()
	{
	}

	private void initBanner()
	{
	}

	public void loadInter()
	{
	}

	public void loadBanner(boolean isShow)
	{
	}

	void onInit(Activity activity)
	{
	}

	void buyProduct(Product product, Context activity)
	{
	}

	void login()
	{
	}

	void onPause()
	{
	}

	void onExit(Activity activity)
	{
	}

	void onResume()
	{
	}

	/**
	 * 退出游戏
	 */
	public void exitGame(final Activity activity, ChannelDispatcherCallback delegate)
	{
		// Uses the delegate passed in, not the stored field, so a null argument throws
		// NullPointerException even after setCallBackDelegate has run.
		delegate.exitGame();
	}

	void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public void setCallBackDelegate(ChannelDispatcherCallback delegate)
	{
		this.delegate = delegate;
	}
}
