/*
 * Binds the SanWang channel by handing purchases, exit and lifecycle events to a SanWangSdkLogic
 * instance. A purchase whose channel product id is blank is refused with a dialog instead of
 * reaching the SDK logic.
 */
package com.milelio.channel.sanwang;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.milelio.Parkour.R;
import com.milelio.channel.ChannelBindingProcesser;
import com.milelio.channel.ChannelBindingProcesserFactory;
import com.milelio.channel.Product;

public class SanWangChannelBindingProcesserImpl extends ChannelBindingProcesser {

	public enum ThreeOperators {
		NONE, CHINA_MOBILE, CHINA_TELECOM, CHINA_UNICOM,
	}

	private static ThreeOperators mOperators = ThreeOperators.CHINA_MOBILE;

	private SanWangSdkLogic sanwangSdkLogic = new SanWangSdkLogic();

	public SanWangChannelBindingProcesserImpl(int channelId) {
	}

	@Override
	public void buyItem(final Product product) {

		System.out.println("--------buyItem SanWang --------");
		String channelProductId = product.getChannelProductId();
		// Without a channel product id the item cannot be bought here, so a prompt is shown
		if (channelProductId == null
				|| channelProductId.trim().equals("")) {			
			// An id of only spaces also takes this path after trim(). The dialog is built on the
			// UI thread and cannot be cancelled, so confirm is the only way to close it, and
			// confirming reports result 1 with the product to the delegate.
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle(R.string.prompt);
					builder.setCancelable(false);
					builder.setMessage(R.string.pay_not_for_liantong);
					builder.setNegativeButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							delegate.onBuyItemFinished(1, product);
						}
					});
					builder.show();
				}
			});
		} else {
			sanwangSdkLogic.buyProduct(product, context, delegate);
		}
	}

	@Override
	public void changeAccount(Object changeAccountListener) {
	}

	@Override
	public void exitGame() {
		// The inherited channelId is passed along with the context and delegate.
		sanwangSdkLogic.exitGame(channelId, context, delegate);
	}

	@Override
	public int getPayChannelId() {
		// With the shown SanWangSdkLogic this is always 0.
		return sanwangSdkLogic.getChannelId();
	}

	@Override
	protected boolean isCatchTheExitGameAction() {
		// The exit action is caught for every channel except CHANNEL_LIANTONG.
		return channelId != ChannelBindingProcesserFactory.CHANNEL_LIANTONG;
	}

	@Override
	public void login(Object obj) {
		
	}

	@Override
	public void onExit() {
		sanwangSdkLogic.onExit(context);
	}

	@Override
	public void onInit() {
		sanwangSdkLogic.init(context);
		// init runs before the sound query; with the shown SanWangSdkLogic, isSoundOn returns
		// false, so the delegate is told sound is off.
		delegate.setSoundOn(sanwangSdkLogic.isSoundOn(context));
	}

	@Override
	public void onPause() {
		sanwangSdkLogic.onPause(context);
	}

	@Override
	public void onResume() {
		sanwangSdkLogic.onResume(context);
	}
}
