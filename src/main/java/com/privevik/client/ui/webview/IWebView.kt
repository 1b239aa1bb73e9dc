/*
 * Contract the web view activity implements so its WebView clients can report progress and hide
 * the progress bar.
 */
package com.privevik.client.ui.webview

interface IWebView {
    fun onProgressChanged(newProgress: Int)
    fun hideProgressBar()
}
