/*
 * Hosts a WebView that shows either a fixed page chosen by the integer WEBTYPE extra or an
 * arbitrary page given by the URL and TITLE extras. Nothing loads in onCreate. Instead, onResume
 * posts a delayed task that maps WEBTYPE to a ServerConfig address and title, and falls back to
 * the URL extra. Every navigation goes through shouldOverrideUrlLoading, which keeps http links in
 * the view, sends custom download links through a storage-permission flow into startDownload, and
 * hands other schemes to launchExternalIntent. pendingUrl carries the download link across the
 * asynchronous permission callbacks.
 */
package cn.dradaria.care.function.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import app.binding.WebContentBinding;
import app.common.StatusBarUtils;
import app.config.ServerConfig;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.res3.IconRes;
import app.res3.StatusBarColorRes;
import app.util.DialogUtils;
import tools.FileUtils;
import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import java.io.File;
import java.io.IOException;

import download.DownloadManager;
import download.DownloadObserver;
import download.DownloadTask;

import app.common.ClickUtils;

public class WebActivity extends BaseActivity {

    private WebContentBinding binding;

    private boolean fromRegister = false;
    private boolean fromLogin = false;
    /**
     * Set from the URL and TITLE extras in onCreate and read only by onResume's default branch.
     * url is null when the extra is absent.
     */
    private String url = "";
    private String title = "";
    /**
     * Holds the download link between shouldOverrideUrlLoading and the permission result, because
     * both startDownload call sites run later.
     */
    private String pendingUrl = "";
    private String contentName = "";
    WebView webView;

    /**
     * As a field initializer, this registers during construction, before the activity starts,
     * which the Activity Result API requires. Only onAccepted in the rationale flow launches it,
     * and it receives whether the single storage permission was granted.
     */
    private final ActivityResultLauncher storagePermissionLauncher =
            registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handlePermissionResult((Boolean) o);
                }

                public void handlePermissionResult(Boolean isGranted) {
                    if (isGranted) {
                        startDownload(pendingUrl);
                    } else {
                        Logs.infoWithTag("WebActivity", "no storage permissions!");
                        PermissionUtils.showHtmlRationaleDialog(WebActivity.this, PermissionUtils.STORAGE);
                    }
                }
            });

    /**
     * Attached only for WEBTYPE 0 pages, where leaving needs confirmation in a dialog.
     */
    private void onLeftButtonClick(View view) {
        DialogUtils.showMessageConfirmDialog(ClickUtils.getTopContext(), getString(ResourceIds.exitTitle),
                getString(ResourceIds.exitMessage), this::exitOnCloseConfirmed);
    }

    /**
     * Takes a link such as …?downloadUrl=D&contentName=pic.jpg&contentType=T and queues D to be
     * saved as pic.jpg in the album folder of the app's external files directory. An empty link or
     * a missing downloadUrl returns without a toast. contentType is only logged.
     */
    private void startDownload(String path) {
        if (TextUtils.isEmpty(path)) {
            Logs.infoWithTag("WebActivity", "invalid download url");
            return;
        }
        Uri uri = Uri.parse(path);
        String downUrl = uri.getQueryParameter("downloadUrl");
        // Captured per download because onComplete rebuilds the file path from it.
        contentName = uri.getQueryParameter("contentName");
        // This final copy lets the observer keep this download's name even if a later download
        // replaces contentName before onComplete runs.
        final String fileName = contentName;
        String contentType = uri.getQueryParameter("contentType");
        if (!TextUtils.isEmpty(downUrl)) {
            // An empty or absent contentName skips this check. A name such as ../x.jpg resolves
            // outside album, so the method returns without downloading.
            if (!TextUtils.isEmpty(contentName)
                    && !isInsideDir(ClickUtils.getAppContext().getExternalFilesDir("/album/"), contentName)) {
                Logs.infoWithTag("WebActivity", "invalid content name");
                return;
            }
            Logs.debugWithTag("WebActivity", "contentName=" + contentName + ",type=" + contentType + ",downUrl=" + downUrl);
            DownloadManager.getInstance().enqueue(downUrl,
                    ClickUtils.getAppContext().getExternalFilesDir("/album/").getPath(),
                    contentName, new DownloadObserver() {
                        // Keeps the latest DownloadTask, which onNext delivers as an Object.
                        public void onSubscribe(DownloadTask downloadTask) {
                            task = downloadTask;
                        }

                        @Override
                        public void onComplete() {
                            // Rebuilds the same album/fileName path used by enqueue and lets
                            // FileUtils.verifyDownload judge the file. A null result means it
                            // failed verification, and the failure toast is shown.
                            File verifyFile = FileUtils.verifyDownload(new File(ClickUtils.getAppContext().getExternalFilesDir("/album/").getPath() + "/" + fileName),
                                    ClickUtils.getAppContext(),
                                    fileName, 
                            		ClickUtils.getAppContext().getExternalFilesDir("/album/").getPath());
                            if (verifyFile != null) {
                                ToastUtils.showShortToast(ResourceIds.downloadSuccess);
                            } else {
                                ToastUtils.showShortToast(ResourceIds.downloadFailed);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShortToast(ResourceIds.downloadError);
                        }

                        @Override
                        public void onNext(Object o) {
                            onSubscribe((DownloadTask) o);
                        }
                    });
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
     * separator suffix stops a sibling such as album2 from matching album, and a name that
     * resolves to the directory itself, like ".", is rejected. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void exitOnBackConfirmed() {
        finish();
    }

    private void exitOnCloseConfirmed() {
        finish();
    }

    /**
     * type is a WEBTYPE code that onResume maps to a URL and title, e.g. 5 for the privacy policy.
     * No URL extra is set, so an unlisted type loads nothing.
     */
    public static void startWebPage(Context context, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("WEBTYPE", type);
        context.startActivity(intent);
    }



    private void launchExternalIntent(String url) {
        try {
            // Flag 1 is Intent.URI_INTENT_SCHEME: an intent: URI is parsed into a full Intent, and
            // any other URI becomes an ACTION_VIEW intent with the URI as its data.
            Intent intent = Intent.parseUri(url, 1);
            // Only let the parsed intent reach browsable activities
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing a component or selector named in the URI makes the system resolve the
            // target by action, data and categories, so the BROWSABLE category limits which
            // activities can receive it.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Logs.infoWithTag("WebActivity", String.format("startActivity for url=%s exception:%s",
                    url, e.getMessage()));
        }
    }

    /**
     * No WEBTYPE is set, so the page counts as type 0: onResume's default branch loads it, and
     * leaving it asks for confirmation.
     */
    public static void startWebUrl(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", context.getString(ResourceIds.exitTitle));
        context.startActivity(intent);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    protected void initTitleBarListener() {
        // An absent WEBTYPE reads as 0, the free-URL case started by startWebUrl.
        int type = getIntent().getIntExtra("WEBTYPE", 0);

        if (type == 0) {
            titleBar.setLeftImgClickListener(this::onLeftButtonClick);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history first. At the first page, type 0 asks for confirmation
        // and every fixed page type simply finishes.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else if (getIntent().getIntExtra("WEBTYPE", 0) == 0) {
            DialogUtils.showMessageConfirmDialog(ClickUtils.getTopContext(), getString(ResourceIds.exitTitle),
                    getString(ResourceIds.exitMessage), this::exitOnBackConfirmed);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromRegister = getIntent().getBooleanExtra("fromRegister", false); //是否是注册页面
        fromLogin = getIntent().getBooleanExtra("isFromLogin", false); //是否是登陆页面
        // Login and registration entries get a colored status bar, and
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark status-bar icons on it.
        if (fromRegister || fromLogin) {
            StatusBarUtils.setStatusBarColor2(this, getResources().getColor(StatusBarColorRes.barColor));
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = WebContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webView = binding.webView;
        if (fromRegister || fromLogin) {
            titleBar.setColor(StatusBarColorRes.barColor);
            titleBar.setTitleColor(ColorIds.titleBarTextColor);
            titleBar.setLeftBtnImage(IconRes.backIcon);
        } 
        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("TITLE");
        initTitleBarListener();

        final WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Compatibility mode lets an HTTPS page load some plain-HTTP subresources, such as images,
        // instead of blocking every one of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
                Logs.infoWithTag("WebActivity", "onPageFinished() url=" + WebActivity.this.webView.getOriginalUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress(ResourceIds.loadingText);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logs.infoWithTag("WebActivity", "shouldOverrideUrlLoading(), url=" + url);
                // If the permission is already granted, onAllGranted downloads at once. Otherwise
                // onResult passes the outcome to PermissionRequester. Its onAccepted launches the
                // system request, which storagePermissionLauncher answers, and its onRejected
                // shows the rationale dialog.
                if (url.startsWith("mcloudalbum://download")) {
                    pendingUrl = url;
                    PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.STORAGE, new PermissionUtils.PermissionResultCallback() {
                        @Override
                        public void onResult(boolean isAllGranted, String... permissions) {
                            PermissionRequester.INSTANCE.requestWithRationale(
                                    context,
                                    PermissionUtils.STORAGE,
                                    isAllGranted,
                                    new PermissionCallback() {
                                        @Override
                                        public void onRejected() {
                                            PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.STORAGE);
                                            Logs.infoWithTag("WebActivity", "user cancel permission!");
                                        }

                                        @Override
                                        public void onAccepted() {
                                            storagePermissionLauncher.launch(PermissionUtils.STORAGE[0]);
                                        }
                                    });
                        }

                        @Override
                        public void onAllGranted() {
                            startDownload(pendingUrl);
                        }
                    });
                } else if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    launchExternalIntent(url);
                }
                // Returning true for every URL means the WebView never navigates by itself; the
                // branches above decide each case.
                return true;
            }
        });
        // Removes objects registered under these names from the page's JavaScript bridge.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The page loads 400 ms after every resume, so coming back to this activity from another
        // screen reloads the page for the current WEBTYPE. The Handler is created on the main
        // thread, so the load runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (getIntent().getIntExtra("WEBTYPE", 0)) {
                    // Types 1, 2 and 4 append a path to ServerConfig.getBaseUrl, and types 1 and 2
                    // leave the title bar unchanged.
                    case 1:
                        webView.loadUrl(ServerConfig.getBaseUrl() + "getway/changjianwenti_tx");
                        break;
                    case 2:
                        webView.loadUrl(ServerConfig.getBaseUrl() + "getway/shiyongshuoming_tx");
                        break;
                    case 3:
                        titleBar.setTitleWithColor(getString(ResourceIds.agreementTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getAgreementUrl());
                        break;
                    case 4:
                        titleBar.setTitle("二维码丢失？");
                        webView.loadUrl(ServerConfig.getBaseUrl() + "getway/qrcode_tx");
                        break;
                    case 5:
                        titleBar.setTitleWithColor(getString(ResourceIds.privacyTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getPrivacyPolicyUrl());
                        break;
                    case 6:
                        titleBar.setTitleWithColor(getString(ResourceIds.watchPrivacyTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getWatchPrivacyPolicyUrl());
                        break;
                    case 7:
                        titleBar.setTitleWithColor(getString(ResourceIds.watchAgreementTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getWatchAgreementUrl());
                        break;
                    case 8:
                        titleBar.setTitleWithColor(getString(ResourceIds.helpTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getHelpUrl());
                        break;
                    case 9:
                        titleBar.setTitleWithColor(getString(ResourceIds.thirdPartyTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getThirdPartyShareUrl());
                        break;
                    case 10:
                        titleBar.setTitleWithColor(getString(ResourceIds.personalInfoTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getPersonalInfoListUrl());
                        break;
                    case 11:
                        titleBar.setTitleWithColor(getString(ResourceIds.agreementTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getMarketNoticeUrl());
                        break;
                    case 12:
                        titleBar.setTitleWithColor(getString(ResourceIds.privacyTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getMarketAgreementUrl());
                        break;
                    case 13:
                        titleBar.setTitleWithColor(getString(ResourceIds.helpTitle), getColor(ColorIds.titleTextColor));
                        webView.loadUrl(ServerConfig.getVideoHelpUrl());
                        break;
                    // Type 0 and any unlisted code use the URL extra. Without one, e.g.
                    // startWebPage with an unlisted type, nothing loads and no title is set.
                    default:
                        if (url != null) {
                            titleBar.setTitleWithColor(title, getColor(ColorIds.titleTextColor));
                            webView.loadUrl(url);
                        }
                        break;
                }
            }
        }, 400);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this, an indicator shown by onPageStarted would stay up if the page is still
        // loading when the user leaves.
        hideProgress();
    }
}
