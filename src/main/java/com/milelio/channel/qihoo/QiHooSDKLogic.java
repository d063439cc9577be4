/*
 * Holds the QiHoo channel state: the activity and delegate set by
 * Qihoo360ChannelBindingProcesserImpl during init, plus offline, token and payment flags. Its
 * login, purchase, exit, quit and create methods are the targets of that class's forwards.
 */
package com.milelio.channel.qihoo;

import android.app.Activity;

import com.milelio.channel.ChannelDispatcherCallback;
import com.milelio.channel.Product;

import java.util.List;

public class QiHooSDKLogic {
	
	private boolean mIsInOffline = true;
	private String mAccessToken = null;
	/** 是否在支付中 */
	private boolean isOnPayment = false;
    /**
     * Static, so these token flags are shared by every instance and by other code in this package.
     */
    protected static boolean isAccessTokenValid = true;
    protected static boolean isQTValid = true;
    
    protected static final String RESPONSE_TYPE_CODE = "code";

	private static final String JSON_NAME_CODE = "code";
	
	private Activity activity;
	
	private Product product;
	
	private ChannelDispatcherCallback delegate;
	
	private  QihooUserInfo userInfo = null;
	
	private static final String TAG = "QiHooSDKLogic";
	
	public QiHooSDKLogic() {
		// The delegate stays null until setCallBackDelegate is called.
		delegate = null;
	}
	
	public void setContent(Activity activity){
		this.activity = activity;
	}
	
	public void setCallBackDelegate(ChannelDispatcherCallback delegate) {
		this.delegate = delegate;
	}
	
	public  List<String> getAllAccountIDs(){
		// Returns null rather than an empty list, so callers must check the result before
		// iterating.
		return null;
	}
	
	public void buyItem(Product product) {
	}

	public void changeAccount() {
	}
	
	public void exit() {
	}
	
	protected void doSdkQuit(boolean b) {
	}
	
	public void login() {
	}
	
	public void onCreate(final Activity paramActivity) {
	}
	
	public void onDestroy(final Activity paramActivity) {
	}

}
