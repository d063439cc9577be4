/*
 * Game activity that loads the native library cocos2dcpp, wires ChannelBindingProcesserManager to
 * itself in onCreate, and forwards resume, pause, destroy and the back key to the manager. As
 * ChannelDispatcherCallback it takes the manager's results and relays sound, payment and exit to
 * PlatformAndroid.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.milelio.Parkour.R;
import com.milelio.channel.ChannelBindingProcesserManager;
import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

/**
 * The game's activity: loads the native game and binds it to the configured channels.
 */
public class AppActivity extends Activity implements ChannelDispatcherCallback
{
	/**
	 * Reassigned in each onCreate, so it holds the most recently created activity.
	 */
	public static AppActivity mInstance;

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInstance = this;
		ChannelBindingProcesserManager manager = ChannelBindingProcesserManager.getInstance();
		// Context and delegate are set before initChannelList and onInit, so the bindings built
		// there can reach this activity.
		manager.setContext(this);
		manager.setDelegate(this);
		manager.initChannelList();
		manager.onInit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ChannelBindingProcesserManager.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ChannelBindingProcesserManager.getInstance().onPause();
	}

	@Override
	protected void onDestroy() {
		ChannelBindingProcesserManager.getInstance().onExit();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true keeps the platform from finishing the activity; the activity ends only
		// after a confirmed exit reaches gameExit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ChannelBindingProcesserManager.getInstance().exitGame();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onFinished(Object msgid) {
	}

	@Override
	public void onFinished(Object param1, Object param2) {
	}

	@Override
	public void setSoundOn(boolean value) {
		// One value drives both background music and sound effects.
		PlatformAndroid.setIsBgMusicOn(value);
		PlatformAndroid.setIsSoundEffectOn(value);
	}

	@Override
	public void onBuyItemFinished(int errorCode, Product product) {
		// In the tests the code is 0 after a paid item, 1 after cancelling a pay prompt, and 2
		// when SF payment is not enabled.
		PlatformAndroid.notifyPaymentFinished(errorCode);
	}

	@Override
	public void exitGame() {
		PlatformAndroid.gameExit();
	}

	@Override
	public void willExitGame() {
		// Prompts before exiting: confirming calls gameExit, while the null cancel listener only
		// closes the dialog.
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(R.string.prompt);
		dialog.setMessage(R.string.quit_msg);
		dialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				PlatformAndroid.gameExit();
			}
		});
		dialog.setNegativeButton(R.string.cancel, null);
		dialog.show();
	}
}
