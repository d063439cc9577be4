/*
 * Callbacks from the bindings to the game: finished notifications, purchase results, sound
 * toggling and exit handling.
 */
package com.milelio.channel;

public interface ChannelDispatcherCallback {

	/**
	 * The values the errorCode of onBuyItemFinished takes.
	 */
	public static final int PAYMENT_SUCCESSED = 0;
	public static final int PAYMENT_FAILED = 1;
	public static final int PAYMENT_CANNEL = 2;
	
	public void onFinished(Object msgid);
	
	public void onFinished(Object param1, Object param2);
	
	public void setSoundOn(boolean value);

	public void onBuyItemFinished(int errorCode,Product product);
	
	public void exitGame();
	
	/**
	 * The manager calls this when the main binding does not handle exit itself.
	 */
	public void willExitGame();
}
