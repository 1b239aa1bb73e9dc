/*
 * Shows a web page or a fetched article in a WebView and drives a progress bar from the WebView's
 * callbacks. initData reads the "bundle_data" extras. A non-blank url is loaded directly, a
 * non-blank article_code makes getArticleInfo wrap the returned HTML in a small styled page, and
 * any other case shows an error dialog. The two nested clients pass progress, finish and error
 * events back through IWebView, and the activity then shows, advances or hides the bar.
 * loadingProgress is the floor that WebView progress must pass before the bar moves.
 */
package com.privevik.client.ui.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityWebviewBinding
import com.privevik.client.extension.formatNullString
import com.privevik.client.extension.gone
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeDefault
import com.privevik.client.utils.DialogUtil

class WebViewActivity: BaseActivity<ActivityWebviewBinding>(), IWebView {
    /**
     * A value of 0 means the bar follows every WebView progress report. A nonzero value, 10 on the
     * article path, is a floor, so reports at or below it never pull the bar back.
     */
    private var loadingProgress = 0
    private var articleCode = ""

    override fun getViewBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun setTitle() = R.string.empty_string

    override fun initView(savedInstanceState: Bundle?) {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Both clients get the activity as IWebView, so their callbacks reach
            // onProgressChanged and hideProgressBar below.
            webChromeClient = MyWebChromeClient(this@WebViewActivity)
            webViewClient = MyWebViewClient(this@WebViewActivity)
        }
    }

    override fun initData() {
        // A missing bundle goes to the error dialog in the outer else.
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            val url = bundle.getString("url", "")
            articleCode = bundle.getString("article_code", "")
            setCenterTitle(bundle.getString("title", ""))
            // When both url and article_code are present, url wins and the article code is kept
            // but never fetched.
            if (!url.isNullOrBlank()) {
                loadingProgress = 0
                binding.webView.loadUrl(url)
            } else if (!articleCode.isBlank()) {
                // Start the bar part-way while the article content is being fetched
                loadingProgress = 10
                getArticleInfo(articleCode)
            } else {
                DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
            }
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        }
    }

    /**
     * Example: with loadingProgress 10, a report of 5 is ignored and a report of 30 sets the bar
     * to 30. With loadingProgress 0, every value is applied, even a smaller one. A report of 100
     * hides the bar either way, and because visible() runs first, a bar hidden earlier reappears
     * on the next report.
     */
    override fun onProgressChanged(newProgress: Int) {
        binding.progressBar.visible()
        if (loadingProgress == 0) {
            binding.progressBar.progress = newProgress
        } else {
            if (newProgress > loadingProgress) {
                binding.progressBar.progress = newProgress
            }
        }
        if (newProgress == 100) {
            binding.progressBar.gone()
        }
    }

    override fun hideProgressBar() {
        binding.progressBar.gone()
    }

    private fun getArticleInfo(articleCode: String) {
        // Shows the bar at the floor value before the request, so it sits at 10 while the article
        // is fetched.
        binding.progressBar.visible()
        binding.progressBar.progress = loadingProgress
        val params = mutableMapOf<String, Any>()
        params["article_code"] = articleCode
        // The map holding only article_code is passed through encrypt before sending. Null data
        // leaves the WebView untouched. On error the message is toasted and the bar is hidden and
        // reset to 0.
        NetworkModel.getArticleData(params.encrypt(), this).subscribeDefault(activity, { data ->
            if (data != null) {
                // The base URL is null, so relative links in the content have no base. The inline
                // CSS caps image width at the view width and pads the body.
                binding.webView.loadDataWithBaseURL(
                    null,
                    StringBuilder()
                        .append("<html><head><style>")
                        .append("img{max-width: 100%; width:auto; height: auto;}")
                        .append("body{padding: 0.5rem;}")
                        .append("</style></head>")
                        .append("<body>")
                        .append(data.articleInfo?.post_content.formatNullString())
                        .append("</body></html>")
                        .toString()
                    , "text/html", "utf-8", null
                )
            }
        }, onError =  { _, msg ->
            msg.showToast()
            binding.progressBar.gone()
            binding.progressBar.progress = 0
        })
    }

    /**
     * Forwards each progress report after WebChromeClient's own handling. A null iWebView makes it
     * a no-op.
     */
    class MyWebChromeClient constructor(private var iWebView: IWebView?): WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            iWebView?.onProgressChanged(newProgress)
        }
    }

    class MyWebViewClient constructor(private var iWebView: IWebView?): WebViewClient() {
        /**
         * Hides the bar when loading finishes, covering pages whose last report never reaches 100.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            iWebView?.hideProgressBar()
        }

        /**
         * This overload also fires for failed subresources, so the bar can be hidden while the
         * page is still loading, until the next progress report shows it again.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            iWebView?.hideProgressBar()
        }
    }
}
