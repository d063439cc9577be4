/*
 * Static helpers that reach Android through the activity held in AppActivity.mInstance, which must
 * be set before those helpers run. Dialog and page openers post their work to the UI thread with
 * runOnUiThread and print any exception instead of throwing it. Login, payment, pause and
 * more-games calls are forwarded to the ChannelBindingProcesserManager singleton. The device-id
 * path falls back to getUUID, and the trailing methods are implemented in native code.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.milelio.Parkour.R;
import com.milelio.channel.ChannelBindingProcesserManager;
import com.milelio.channel.Product;

import java.util.UUID;

public class PlatformAndroid {

	/**
	 * 获取自身版本号
	 * 
	 * @return 自身版本
	 */
	public static int getAppVersionCode() {
		// Returns 0 when the package lookup fails.
		PackageManager manager = AppActivity.mInstance.getPackageManager();
		int code = 0;
		try {
			PackageInfo info = manager.getPackageInfo(
					AppActivity.mInstance.getPackageName(), 0);
			code = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * 打开浏览器
	 * 
	 * @param url
	 */
	public static void openBrowser(String url) {
		System.out.println("openBrowser   ---" + url);
		// ACTION_VIEW lets the system pick the app for the URL. If no app matches, startActivity
		// throws.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		AppActivity.mInstance.startActivity(intent);
	}

	/**
	 * 退出游戏
	 */
	public static void gameExit() {
		AppActivity.mInstance.finish();
		// finish() only schedules the close, and killProcess then ends the process at once.
		android.os.Process.killProcess(android.os.Process.myPid());
	    System.exit(0);
	}
	
	/**
	 * 自带的公告页面
	 */
	public static void showAnnouncementDialog(final String URL) 
	{
		AppActivity.mInstance.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					// A fresh dialog is built on each call, on the UI thread, so its Handler binds
					// to the main Looper.
					AnnouncementActivity announcement = new AnnouncementActivity(AppActivity.mInstance, R.style.Transparent, UIType.uiType_Announcement, URL);
					announcement.show();
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * 自带的帮助页面
	 */
	public static void showHelpDialog() 
	{
		AppActivity.mInstance.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					// WebViewActivity reads the page address from this "URL" extra in onCreate.
					Intent i = new Intent(AppActivity.mInstance, WebViewActivity.class);
					Bundle b = new Bundle();
					b.putString("URL", "http://baidu.com");
					i.putExtras(b);
					AppActivity.mInstance.startActivity(i);
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * 自带的关于我们页面
	 */
	public static void showAboutDialog() 
	{
		AppActivity.mInstance.runOnUiThread(new Runnable()
		{
			public void run()
			{
				try
				{
					Intent i = new Intent(AppActivity.mInstance, WebViewActivity.class);
					Bundle b = new Bundle();
					b.putString("URL", "http://baidu.com");
					i.putExtras(b);
					AppActivity.mInstance.startActivity(i);
				}catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获取设备id，登陆时使用
	 * 
	 * @return
	 */
	public static String getDeviceId() {
		String deviceId = "";
		try {
			TelephonyManager tm = (TelephonyManager) AppActivity.mInstance
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Any exception here, such as a SecurityException when phone-state permission is
			// absent, reaches the catch. That path returns getUUID() without printing the log
			// line.
			deviceId = tm.getDeviceId();
			// Null or empty identifiers also fall back to getUUID().
			if(deviceId == null || "".equals(deviceId))
			{
				deviceId = getUUID();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			return getUUID();
		}
		
		
		System.out.println("getDeviceId   ---" + deviceId);
		return deviceId;
	}
	
    /**
     * 得到设备标识；计算出的UUID只打印，返回固定值的哈希
     */
    public static String getUUID(){
    	
    	String androidId="android2122";
    	
    	try {
    		TelephonyManager tm = (TelephonyManager) AppActivity.mInstance.getSystemService(Context.TELEPHONY_SERVICE);

	    	// The "" + prefix turns a null result into the text "null", so hashCode below cannot
	    	// throw.
	    	String tmDevice = ""+ tm.getDeviceId();
	    	
	    	String tmSerial = "" + tm.getSimSerialNumber();
	    	
	    	
	    	String AndroidID = ""+ Settings.Secure.getString(AppActivity.mInstance.getContentResolver(),Settings.Secure.ANDROID_ID);
	    	
	    	// The high 64 bits come from the Android ID hash. The low 64 bits hold the device-id
	    	// hash shifted into the upper half, ORed with the serial hash.
	    	UUID deviceUuid = new UUID(AndroidID.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
	        String uniqueId = deviceUuid.toString().replace("-", "");
	        System.out.println("getUUID   ---" + uniqueId);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	// The returned string starts with a space, followed by the decimal hash of androidId.
    	return " " + androidId.hashCode();
    }

	/**
	 * 执行登录
	 */
	public static void login() {
		// Delegates to the channel manager singleton, as pay, doPause and callSDKMoreGame do.
		ChannelBindingProcesserManager.getInstance().login();
	}


	/**
	 * 进行购买操作
	 * @param product 计费商品
	 */
	public static void pay(Product product) {
		ChannelBindingProcesserManager.getInstance().buyItem(product);
	}
	
	/**
	 * 获取游戏开机后运行的时长
	 * 
	 * @return 返回：秒
	 */
	public static long runtimes() {
		// elapsedRealtime counts milliseconds since the device booted, including deep sleep, so
		// this is device uptime. Integer division truncates: 125999 ms gives 125.
		return SystemClock.elapsedRealtime() / 1000;
	}

	/**
	 * 执行游戏暂停操作
	 */
	public static void doPause() {
		ChannelBindingProcesserManager.getInstance().doPause();
	}

	/**
	 * 打开更多游戏
	 */
	public static void callSDKMoreGame() {
		ChannelBindingProcesserManager.getInstance().openMoreGame();
	}

	/**
	 * These are implemented in native code. Calling one before its library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public static native void notifyPaymentFinished(int paycode);
	public static native String getChannelId();
	public static native boolean getIsBgMusicOn();
	public static native void setIsBgMusicOn(boolean music);
	public static native boolean getIsSoundEffectOn();
	public static native void setIsSoundEffectOn(boolean soundEffect);

	public static native String getTalkingDataAppId();
	public static native String getChannelProductId(String productId, int payChannelId);
}
