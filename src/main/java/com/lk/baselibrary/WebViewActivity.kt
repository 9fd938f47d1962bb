/*
 * Shows a web page in a WebView inside a FragmentActivity, taking the URL and an action-bar title
 * from the starting Intent's extras. onCreate sets up the action bar and loading animation, then
 * wires the page client, chrome client and download listener to the WebView before loading the
 * URL. Page start shows a looping animated drawable and page finish or full progress hides it,
 * except when the title equals either of two string resources, which turns off both the animation
 * and page-title updates. File-chooser requests hold a pending callback until the launched picker
 * returns.
 */
package com.lk.baselibrary

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.data.ColorIds
import app.data.DrawableIds
import app.data.ResourceIds
import app.data.StringIds
import app.data.ViewIds
import cn.dradaria.common.utils.Logs

class WebViewActivity : FragmentActivity() {

    /**
     * Set in onCreate and nulled in onDestroy after destroy(), so every later use checks for null
     * first.
     */
    private  var webView: WebView? = null
    /**
     * The WebView's pending file-chooser callback, held from onShowFileChooser until
     * handleFileChooserResult answers it once and clears it.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Title from the Intent. Matching either of the two no-loading string resources turns off the
     * loading animation and keeps page titles out of the action bar.
     */
    private var title: String? = null
    /**
     * Restarts the drawable whenever one run ends, which makes a finite animation loop; created
     * once in initLoadingView.
     */
    private var animationCallback: Animatable2.AnimationCallback? = null
    private var animationView: ImageView? = null
    private val state = 1

    /**
     * Drives the loading indicator from page start and finish events.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Logs.debugWithTag(TAG, "onPageFinished")
            onLoadFinished()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logs.debugWithTag(TAG, "onPageStarted")
            onLoadStarted()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view,request)
        }
    }

    private fun onLoadFinished() {
        hideLoadingView()
    }

    private fun onLoadStarted() {
            showLoadingView()
    }

    /**
     * Registered as a property initializer, so it exists during construction, before the activity
     * is started, as the Activity Result API requires.
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
            handleFileChooserResult(result)
        })


    /**
     * Ends loading on full progress, copies page titles into the action bar and opens an image
     * picker for file inputs.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            Logs.debugWithTag(TAG, "newProgress = $newProgress")
            // This is a second path to onLoadFinished besides onPageFinished, so the hide can run
            // twice for one page; the second run only unregisters the callback again and sets GONE
            // again.
            if (newProgress >= 100) {
                onLoadFinished()
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            Logs.debugWithTag(TAG, "receive title = $title")
            // Page titles replace the action-bar title only when the activity title is neither
            // special value; TextUtils.equals also accepts a null title.
            if (!TextUtils.equals(
                    this@WebViewActivity.title,
                    getString(ResourceIds.titleWithoutLoading)
                ) && !TextUtils.equals(
                    this@WebViewActivity.title,
                    getString(ResourceIds.otherTitleWithoutLoading)
                )
            ) {
                if (actionBar != null && !TextUtils.isEmpty(title)) {
                    actionBar!!.setTitle(title)
                }
            }
        }

        override fun onShowFileChooser(
            view: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?,
        ): Boolean {
            Logs.debugWithTag(TAG, "文件选择")
            // Stores the callback before the picker starts, so handleFileChooserResult can find it
            // when the result comes back.
            setFileCallback(callback)
            val type = "image/*"
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Asks for any image type, whatever the page's FileChooserParams request.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type)
            fileChooserLauncher.launch(Intent.createChooser(intent, getString( ResourceIds.fileChooserTitle)))
            // Returning true tells the WebView this activity will answer the callback, which
            // handleFileChooserResult does with a Uri or null.
            return true
        }
    }

    private fun setFileCallback(callback: ValueCallback<Array<Uri>>?) {
        this.fileCallback = callback
    }

    private fun hideLoadingView() {
        // A special title means initLoadingView never found the view, so there is nothing to hide.
        if(TextUtils.equals(title, getString(ResourceIds.titleWithoutLoading))||TextUtils.equals(title, getString(ResourceIds.otherTitleWithoutLoading))){
            return
        }

        if (animationView == null) {
            return
        }
        val drawable = animationView!!.getDrawable()
        if (drawable is AnimatedVectorDrawable) {
            // Unregistering first stops onAnimationEnd from restarting the drawable after stop().
            drawable.unregisterAnimationCallback(animationCallback!!)
            if (drawable.isRunning()) {
                drawable.stop()
            }
        }
        animationView!!.setVisibility(View.GONE)
    }

    /**
     * Must run before the first page load, because showLoadingView does nothing while
     * animationView is null; onCreate calls it before loadUrl.
     */
    private fun initLoadingView() {
        if(TextUtils.equals(title, getString(ResourceIds.titleWithoutLoading))||TextUtils.equals(title, getString(ResourceIds.otherTitleWithoutLoading))){
            return
        }
        animationView = findViewById(ViewIds.loadingView)
        if (animationCallback == null) {
            animationCallback = object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    if (drawable is AnimatedVectorDrawable) {
                        // Posted to the UI thread; the drawable restarts only while still visible,
                        // so hiding the view ends the loop.
                        runOnUiThread(Runnable {
                            Logs.debugWithTag(
                                TAG,
                                "AnimatedVecotrDrawable isVisible = " + drawable.isVisible()
                            )
                            if (drawable.isVisible()) {
                                drawable.start()
                            }
                        })
                    }
                }
            }
        }

        // The image is set only when the resource is an AnimatedVectorDrawable; otherwise the view
        // keeps its layout drawable and show/hide only toggle visibility.
        val drawable = getDrawable(DrawableIds.loadingAnimation)
        if (drawable is AnimatedVectorDrawable) {
            drawable.setTintMode(PorterDuff.Mode.SRC_ATOP)
            animationView!!.setImageDrawable(drawable)
        }
    }

    private val downloadListener =
        DownloadListener { url, userAgent, contentDisposition, mimetype, l ->
            startDownload(
                url,
                userAgent,
                contentDisposition,
                mimetype,
                l
            )
        }

    /**
     * Hands the URL to any app that handles ACTION_VIEW rather than downloading in-process; user
     * agent, content disposition, MIME type and length are not passed on.
     */
    private fun startDownload(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        l: Long,
    ) {
        Logs.debugWithTag(TAG, "Download url = $url")
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        val uri = Uri.parse(url)
        if (uri != null) {
            intent.setData(uri)
            startActivity(intent)
        }
    }

    /**
     * Every path that finds a pending callback answers it exactly once and clears it. Cancel, or
     * OK with no data Uri, sends null; OK with a Uri sends a one-element array.
     */
    private  fun handleFileChooserResult(result: ActivityResult) {
        if (result.getResultCode() == RESULT_OK) {
            val intent = result.getData()
            val uri = intent?.getData()
            Logs.debugWithTag(TAG, "File chooser result = $uri")
            if (fileCallback != null) {
                if (uri != null) {
                    fileCallback!!.onReceiveValue(arrayOf(uri))
                } else {
                    fileCallback!!.onReceiveValue(null)
                }
                fileCallback = null
            }
        } else {
            if (fileCallback != null) {
                fileCallback!!.onReceiveValue(null)
                fileCallback = null
            }
        }
    }

    private fun showLoadingView() {
        if(TextUtils.equals(title, getString(ResourceIds.titleWithoutLoading))||TextUtils.equals(title, getString(ResourceIds.otherTitleWithoutLoading))){
            return
        }

        if (animationView == null) {
            return
        }
        // Guards against registering the callback twice and restarting the drawable when
        // onPageStarted fires again, for example on a redirect, before the page finishes.
        if (animationView!!.getVisibility() == View.VISIBLE) {
            return
        }
        animationView!!.setVisibility(View.VISIBLE)
        val drawable = animationView!!.getDrawable()
        if (drawable is AnimatedVectorDrawable) {
            drawable.registerAnimationCallback(animationCallback!!)
            if (!drawable.isRunning()) {
                drawable.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain the ViewIds.webView and ViewIds.loadingView views; findViewById
        // returns null for either one that is missing.
        setContentView(StringIds.webViewLayout)
        val bundle = intent.extras
        // The Intent must carry extras ("URL", "TITLE"); without them the activity closes at once.
        if (bundle == null) {
            finish()
            return
        }
        //获取url
        val url = bundle.getString("URL")
        //获取title
        title = bundle.getString("TITLE")
        Logs.infoWithTag(TAG, "webview title=$title,url=$url,actionBar=$actionBar")
        setupActionBar(title)

        initLoadingView()

        webView = findViewById(ViewIds.webView)
        if (webView != null) {
            webView!!.webViewClient = webViewClient
            webView!!.setWebChromeClient(webChromeClient)
            webView!!.setDownloadListener(downloadListener)
            if (url.isNullOrEmpty() || !url.startsWith("file:///android_asset")) {
                webView!!.setBackgroundColor(getColor(ColorIds.webBackground))
                val settings = webView!!.settings
                settings.setJavaScriptEnabled(true)
                settings.setUseWideViewPort(true)
                settings.setSupportZoom(true)
                // Fixes text scaling at 100 percent, so the system font-size setting does not
                // change page text.
                settings.setTextZoom(100)
                settings.setBuiltInZoomControls(true)
                settings.setDisplayZoomControls(false)
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
                settings.setLoadWithOverviewMode(true)
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
            } else {
                Logs.debugWithTag(TAG, "url.startWith \'file\' ")
                webView!!.setBackgroundColor(getColor(ColorIds.assetBackground))
            }
            if (!url.isNullOrEmpty()) {
                webView!!.loadUrl(url)
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the animation callback before teardown, unless the title is special.
        hideLoadingView()
        if (webView != null) {
            // Detaches the WebView from its parent before destroying it, then stops, clears and
            // destroys it, and nulls the field so onKeyDown skips it.
            val parent = webView!!.getParent()
            (parent as ViewGroup?)?.removeView(webView)
            webView!!.stopLoading()
            webView!!.clearHistory()
            webView!!.removeAllViews()
            webView!!.destroy()
            webView = null
        }
        super.onDestroy()
    }

    /**
     * Back first walks the WebView history; only with no history does it fall through to the
     * default, which closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(webView != null) {
            // 如果点击的是键盘上的返回键，并且WebView可以后退
            // 则执行WebView的后退操作
            if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The up arrow set by setupActionBar closes the activity instead of navigating within
            // the page.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows an up arrow with a custom icon plus the title, only when a platform action bar exists
     * and the title is non-empty; otherwise the bar is left unchanged.
     */
    fun setupActionBar(actionTitle: String?) {

        val actionBar = actionBar
        if (actionBar != null && !TextUtils.isEmpty(actionTitle)) {
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(DrawableIds.backIcon)
            actionBar.setTitle(actionTitle)
        }
    }

    companion object {
        /**
         * Log tag for every Logs call in this activity.
         */
        const val TAG: String = "WebViewActivity"
    }
}
