/*
 * Full-screen ad page. It reads the adUrl extra, configures a WebView with JavaScript and DOM
 * storage, and loads that URL. Its WebViewClient shows a progress dialog when a page starts and
 * dismisses it when the page finishes. The back icon walks back through the WebView history before
 * it closes the activity.
 */
package cn.dradaria.care.function.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.binding.ItemWebBinding;
import app.common.StatusBarUtils;
import app.data.ResourceIds;

import com.lk.baselibrary.base.BaseActivity;

public class AdWebActivity extends BaseActivity {

    private String adUrl = "";

    private final String title = "广告";

    ImageView backButton;

    private ItemWebBinding binding;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableTitlebar();
        binding = ItemWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webView = binding.webView;
        backButton = binding.iconView;
        backButton.setOnClickListener(this::onBackButtonClick);
        StatusBarUtils.hideStatusBar(this);
        // These are the WindowManager flags FLAG_FULLSCREEN (1024) and FLAG_ALT_FOCUSABLE_IM
        // (131072), combined into one mask.
        getWindow().addFlags(1024 | 131072);
        adUrl = getIntent().getStringExtra("adUrl");
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        backButton.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         super.onPageFinished(view, url);
                                         dismissProgressDialog();
                                     }

                                     @Override
                                     public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                         super.onPageStarted(view, url, favicon);
                                         // Paired with the dismiss in onPageFinished; each
                                         // navigation the WebView performs calls both.
                                         showProgressDialog(getString(ResourceIds.loadingText));
                                     }

                                     @Override
                                     public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                         // Cancelling refuses the load on any certificate error,
                                         // so such a page stays blank rather than loading
                                         // unverified.
                                         handler.cancel();
                                     }
                                 }
        );
        // Removes any objects registered under these names from the page's JavaScript bridge
        // before the first load.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.loadUrl(adUrl);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the window is destroyed avoids a
        // leaked-window error when the activity closes mid-load.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN. The activity only receives touches that no view consumed, and
        // any such press shows the back icon again.
        if (event.getAction() == 0) {
            this.backButton.setVisibility(View.VISIBLE);
        }
        return super.onTouchEvent(event);
    }

    private void onBackButtonClick(View view) {
        goBackOrFinish(view);
    }

    void goBackOrFinish(View view) {
        // Back steps through the WebView history first and closes the activity only when there is
        // no earlier page.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }
}
