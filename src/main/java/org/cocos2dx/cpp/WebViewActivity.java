/*
 * A full-screen activity form of the announcement page. It reads the page address from the "URL"
 * extra of its start intent, inflates msgofday, enables JavaScript and wide-viewport scaling, and
 * loads the page. The progress bar is hidden when a page finishes, certificate errors cancel the
 * load, and the close button finishes the activity.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.milelio.Parkour.R;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends Activity implements
		View.OnClickListener
{
	
	protected UIType uiType;
	
	protected Button button_complete;
	protected WebView webView;
	protected String _url;
	protected ProgressBar progressBar;


	private void viewDismiss()
	{
		
	}
	
	public void showProgress() {

	}
	
	public void closeProgress() {
		// Guards against a call made before initView has found the bar.
		if (this.progressBar != null) {
			this.progressBar.setVisibility(View.GONE);
		}
	}

	protected void initView() {
		this.webView = this.findViewById(R.id.webview);
		// Lets the layout background show.
		webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

		button_complete = this.findViewById(R.id.button_complete);
		button_complete.setOnClickListener(this);
		progressBar = findViewById(R.id.progressBar);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		
		webSettings.setUseWideViewPort(true);//自适应
		webSettings.setLoadWithOverviewMode(true);//自适应
		
		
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
	         public void onReceivedSslError(WebView view,
	                 SslErrorHandler handler, SslError error) {
	             // Cancel stops loading when the certificate check fails.
	             handler.cancel();// 拒绝无效证书
	         }

	         // 设置点击网页里面的链接还是在当前的webview里跳转
	         @Override
	         public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	 System.out.println("shouldOverrideUrlLoading--------  url = " + url);
	             // Returning false keeps clicked links inside this WebView.
	             return false;
	         }

		});
	}

	void initWindow(Context context) {

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_complete: {
			finish();
		}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The intent must carry extras with a "URL" string, as showHelpDialog and showAboutDialog
        // supply. getExtras returns null when no extras were put.
        Bundle b = this.getIntent().getExtras(); 
        _url = b.getString("URL");  //接收URL值
		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.msgofday);
		initView();
		showProgress();
		initWindow(AppActivity.mInstance);
		webView.loadUrl(_url);
	}

}
