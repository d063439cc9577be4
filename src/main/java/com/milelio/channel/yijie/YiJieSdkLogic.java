/*
 * Adapts the game's channel callbacks to SFCommonSDKInterface. Payments start with the product's
 * channel id, and their three outcomes become result codes. Exit is confirmed through the SDK, and
 * lifecycle events and the sound query pass straight through. The activity given to onInit is kept
 * for openMoreGame, which takes no activity of its own.
 */
package com.milelio.channel.yijie;

import android.app.Activity;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;
import com.belsanex.cn.ganga.offline.helper.SFCommonSDKInterface;
import com.belsanex.cn.ganga.offline.helper.SFGameExitListener;
import com.belsanex.cn.ganga.offline.helper.SFIPayResultListener;

public class YiJieSdkLogic {

	/**
	 * Null until onInit runs; openMoreGame passes whatever is stored here.
	 */
	private Activity mInstance = null;

	public void buyProduct(final Product product, Activity context, final ChannelDispatcherCallback callback) {

		System.out.println("yijie productid  +" + product.getProductId()
				+ " name " + product.getProductName() + " desc "
				+ product.getDesc() + " type" + product.getProductType()
				+ " price " + product.getPrice() + "channelproductid "
				+ product.getChannelProductId());
		// Result codes sent to the callback are 1 for cancel, 2 for failure and PAYMENT_SUCCESSED
		// for success, always with the same product.
		SFCommonSDKInterface.pay(context, product.getChannelProductId(),
				new SFIPayResultListener() {

					@Override
					public void onCanceled(String message) {

						System.out.println("onCanceled " + message);
						callback.onBuyItemFinished(1, product);

					}

					@Override
					public void onFailed(String message) {

						System.out.println("onFailed " + message);
						callback.onBuyItemFinished(2, product);
					}

					@Override
					public void onSuccess(String message) {

						System.out.println("onSuccess " + message);
						callback.onBuyItemFinished(ChannelDispatcherCallback.PAYMENT_SUCCESSED, product);
					}

				});

	}

	public void exitGame(Activity context,
			final ChannelDispatcherCallback delegate) {
		SFCommonSDKInterface.onExit(context, new SFGameExitListener() {

			@Override
			public void onGameExit(boolean ishave) {
				// A declined exit sends nothing to the delegate.
				if (ishave) {
					delegate.exitGame();
				}
			}
		});
	}

	public boolean isSoundOn(Activity context) {
		return SFCommonSDKInterface.isMusicEnabled(context);
	}

	public void onExit(Activity context) {
		SFCommonSDKInterface.onDestroy(context);
	}

	public void onInit(Activity context) {
		mInstance = context;
		SFCommonSDKInterface.onInit(context);

		if (SFCommonSDKInterface.isMusicEnabled(context)) {

		}

	}

	public void onPause(Activity context) {
		SFCommonSDKInterface.onPause(context);
	}

	public void onResume(Activity context) {
		SFCommonSDKInterface.onResume(context);
	}

	public void openMoreGame() {
		SFCommonSDKInterface.viewMoreGames(mInstance);
	}
}
