/*
 * Shows a web page in a dialog. The constructor only stores the URL and UI type, and onCreate
 * builds the view, configures the WebView and its client, sizes the window and then starts the
 * load. Page callbacks hide the progress bar when loading finishes, and on a load error post
 * message 1 to the handler, which shows the tip text and hides the page. Any dismissal destroys
 * the WebView through the dismiss listener, so a dismissed instance is not shown again.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.milelio.Parkour.R;

@SuppressLint("SetJavaScriptEnabled")
public class AnnouncementActivity extends Dialog implements
		View.OnClickListener
{
	
	protected UIType uiType;
	protected Context _context;
	protected Button button_complete;
	protected WebView webView;
	protected String _url;
	protected TextView tipText;
	protected ProgressBar progressBar;
	/**
	 * A Handler made without a Looper argument binds to the thread that builds the dialog.
	 * showAnnouncementDialog builds it on the UI thread, so handleMessage may touch views. Only
	 * what == 1 is acted on.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:{
				tipText.setVisibility(View.VISIBLE);
				// Alpha 0 makes the failed page invisible while leaving it in the layout.
				webView.setAlpha(0);
			}
				
				break;

			default:
				break;
			}
		}
	};

	/**
	 * theme is a style resource, and showAnnouncementDialog passes R.style.Transparent. No views
	 * exist until onCreate runs on show().
	 */
	public AnnouncementActivity(Context context,int theme, UIType type, String url) {
		super(context ,theme);
		this.uiType = type;
		this._context = context;
		this._url = url;
	}
	
	private void viewDismiss()
	{
		this.dismiss();
	}
	
	public void showProgress() {

	}
	
	public void closeProgress() {
		// The null check covers a call made before initView has looked the bar up.
		if (this.progressBar != null) {
			this.progressBar.setVisibility(View.GONE);
		}
	}

	protected void initView() {
		this.webView = this.findViewById(R.id.webview);
		// The dialog background shows through the page.
		webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

		button_complete = this.findViewById(R.id.button_complete);
		button_complete.setOnClickListener(this);
		progressBar = findViewById(R.id.progressBar);
		tipText = findViewById(R.id.tip);
		tipText.setVisibility(View.GONE);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		
		webSettings.setUseWideViewPort(true);//自适应
		webSettings.setLoadWithOverviewMode(true);//自适应
		
		this.setOnDismissListener(new OnDismissListener() 
		{
            @Override
            public void onDismiss(DialogInterface dialog) 
            {
            	// A new dialog is built for each announcement, so the page is released here.
            	webView.destroy();
            }
        });
		
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			    closeProgress();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				view.stopLoading();
				view.clearView();
				
				// 加载出错时隐藏网页并显示提示
				Message msg = handler.obtainMessage();
				msg.what = 1;
				handler.sendMessage(msg);
			}

	         @Override
	         public void onReceivedSslError(WebView view,
	                 SslErrorHandler handler, SslError error) {
	             // Cancelling stops the load whenever the certificate fails validation.
	             handler.cancel();// 拒绝无效证书
	         }

	         // 设置点击网页里面的链接还是在当前的webview里跳转
	         @Override
	         public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	 System.out.println("shouldOverrideUrlLoading--------  url = " + url);
				// Returning false lets this WebView follow the link itself instead of handing it
				// to another app.
				return false;
	         }

		});
	}

	void initWindow(Context context) {
		Window dialogWindow = getWindow();
		// The cast requires an Activity; onCreate passes AppActivity.mInstance.
		Activity activity = (Activity)context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        if (uiType == UIType.uiType_Announcement) {
            // Example: on a 1080×1920 display the dialog becomes 918 wide and 1632 high, with the
            // int cast truncating. Other UI types keep the window's current size.
            p.height = (int) (d.getHeight() * 0.85); // 高度设置为屏幕的0.85
            p.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
        }
        dialogWindow.setAttributes(p);
		
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_complete: {
			// Dismissing fires the listener set in initView, which destroys the WebView.
			viewDismiss();
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.announcement_layout);
		// initView looks views up, so it must follow setContentView. It also installs the client
		// before loadUrl so that the page callbacks reach it.
		initView();
		showProgress();
		initWindow(AppActivity.mInstance);
		webView.loadUrl(_url);
	}

}
