package com.privevik.client.network.subscribe

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.privevik.client.R
import com.privevik.client.app.ErrorCode
import com.privevik.client.enevt.LoginTimeoutMessageEvent
import com.privevik.client.extension.hide
import com.privevik.client.extension.sendMessageEvent
import com.privevik.client.extension.show
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.network.exception.ApiException
import com.privevik.client.network.transformer.DefaultTransformer
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.LoginUtil
import com.privevik.client.widget.MultipleStatusLayout
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/*
 * Subscribers for the Observables of NetworkModel. Each one hands the data to onSuccess (null for
 * a success reply without data) and turns a failure into an app/ErrorCode code and its message;
 * then it drives the view its name says. A 401/402 that the token refresh could not cure logs the
 * user out and sends LoginTimeoutMessageEvent.
 */

/**
 * Without onError, a failure is shown as a toast, unless showErrorTips is false.
 */
fun <T : Any> Observable<T>.subscribeDefault(
    activity: Activity?,
    onSuccess: (T?) -> Unit,
    onError: ((Int, String) -> Unit)? = null,
    showErrorTips: Boolean = true
) {
    subscribeResult(activity, onSuccess) { code, message ->
        if (onError != null) onError(code, message) else if (showErrorTips) showToast(message)
    }
}

/**
 * The result (success or failure) is delivered delayTime ms after it arrives.
 */
fun <T : Any> Observable<T>.subscribeDefaultDelay(
    activity: Activity?,
    delayTime: Long,
    onSuccess: (T?) -> Unit,
    onError: (Int, String) -> Unit
) {
    delay(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread(), true)
        .subscribeResult(activity, onSuccess, onError)
}

/**
 * A loading dialog is shown while the request runs (and delayTime ms longer). Without onError, a
 * failure is shown as a toast.
 */
fun <T : Any> Observable<T>.subscribeLoading(
    activity: Activity?,
    onSuccess: (T?) -> Unit,
    onError: ((Int, String) -> Unit)? = null,
    delayTime: Long = 0L
) {
    val loadingDialog = DialogUtil.loadingDialog(activity)
    (if (delayTime > 0) delay(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread(), true) else this)
        .doOnSubscribe { loadingDialog?.show() }
        .doFinally { if (loadingDialog?.isShowing == true) loadingDialog.dismiss() }
        .subscribeResult(activity, onSuccess) { code, message ->
            if (onError != null) onError(code, message) else showToast(message)
        }
}

/**
 * The layout shows its loading view, then the content (before onSuccess runs) or the error view
 * (no-network or load-error) whose tap calls the screen's retry listener.
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutIntactly(
    activity: Activity?,
    multipleStatusLayout: MultipleStatusLayout,
    onSuccess: (T?) -> Unit,
    onError: ((Int, String) -> Unit)? = null
) {
    multipleStatusLayout.showLoadingView()
    subscribeResult(activity, {
        multipleStatusLayout.showContentView()
        onSuccess(it)
    }) { code, message ->
        multipleStatusLayout.showErrorView(code)
        onError?.invoke(code, message)
    }
}

/**
 * As subscribeMultipleStatusLayoutIntactly, for a page's first load with no error callback.
 */
fun <T : Any> Observable<T>.subscribeMultipleStatusLayoutFirst(
    activity: Activity?,
    multipleStatusLayout: MultipleStatusLayout,
    onSuccess: (T?) -> Unit
) {
    subscribeMultipleStatusLayoutIntactly(activity, multipleStatusLayout, onSuccess)
}

/**
 * A list page's first load: the layout's loading view, then content or the error view; the
 * refresh spinner is stopped either way.
 */
fun <T : Any> Observable<T>.subscribeComplexLayout(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    multipleStatusLayout: MultipleStatusLayout,
    onSuccess: (T?) -> Unit
) {
    multipleStatusLayout.showLoadingView()
    subscribeResult(activity, {
        multipleStatusLayout.showContentView()
        swipeRefreshLayout.hide()
        onSuccess(it)
    }) { code, _ ->
        multipleStatusLayout.showErrorView(code)
        swipeRefreshLayout.hide()
    }
}

/**
 * A pull-to-refresh reload: the spinner (started by the gesture) stops at the result; a failure is
 * shown as a toast.
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutRefresh(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    onSuccess: (T?) -> Unit
) {
    subscribeResult(activity, {
        swipeRefreshLayout.hide()
        onSuccess(it)
    }) { _, message ->
        swipeRefreshLayout.hide()
        showToast(message)
    }
}

/**
 * A first load shown by the refresh spinner, which starts now and stops at the result.
 */
fun <T : Any> Observable<T>.subscribeSwipeRefreshLayoutFirst(
    activity: Activity?,
    swipeRefreshLayout: SwipeRefreshLayout,
    onSuccess: (T?) -> Unit
) {
    swipeRefreshLayout.show()
    subscribeSwipeRefreshLayoutRefresh(activity, swipeRefreshLayout, onSuccess)
}

/**
 * A next page: on failure the trailing load state becomes Error, which shows the retry row. On
 * success the caller sets the trailing state.
 */
fun <T : Any> Observable<T>.subscribeLoadMore(
    activity: Activity?,
    quickAdapterHelper: QuickAdapterHelper,
    onSuccess: (T?) -> Unit
) {
    subscribeResult(activity, onSuccess) { _, message ->
        quickAdapterHelper.trailingLoadState = LoadState.Error(Throwable(message))
    }
}

private fun <T : Any> Observable<T>.subscribeResult(
    activity: Activity?,
    onSuccess: (T?) -> Unit,
    onError: (Int, String) -> Unit
) {
    subscribe({ data ->
        onSuccess(data.takeUnless { it === DefaultTransformer.NoData })
    }, { throwable ->
        val (code, message) = errorOf(throwable)
        if (code == ErrorCode.UNAUTHORIZED || code == ErrorCode.UNAUTHORIZED_RELOGIN) {
            LoginUtil.logout(activity)
            sendMessageEvent(LoginTimeoutMessageEvent())
        }
        onError(code, message)
    })
}

private fun MultipleStatusLayout.showErrorView(code: Int) {
    if (code == ErrorCode.NO_NETWORK) showNoNetworkView() else showLoadErrorView()
}

/**
 * The code and message a failure is reported with.
 */
private fun errorOf(throwable: Throwable): Pair<Int, String> = when (throwable) {
    is ApiException -> throwable.code to throwable.message
    is HttpException -> when (val httpCode = throwable.code()) {
        ErrorCode.UNAUTHORIZED -> httpCode to stringResToString(R.string.login_timeout_tips)
        ErrorCode.UNAUTHORIZED_RELOGIN -> httpCode to stringResToString(R.string.token_overdue)
        ErrorCode.GATEWAY_TIMEOUT -> httpCode to stringResToString(R.string.connection_timeout)
        in 500..599 -> ErrorCode.SYSTEM_BUSY to stringResToString(R.string.system_busy)
        else -> httpCode to stringResToString(R.string.unknown_exception)
    }
    is JsonParseException, is MalformedJsonException, is JSONException, is ParseException ->
        ErrorCode.PARSING_EXCEPTION to stringResToString(R.string.parsing_exception)
    is SSLException -> ErrorCode.SSL_EXCEPTION to stringResToString(R.string.ssl_exception)
    is SocketTimeoutException -> ErrorCode.CONNECTION_TIMEOUT to stringResToString(R.string.connection_timeout)
    is UnknownHostException, is ConnectException -> ErrorCode.NO_NETWORK to stringResToString(R.string.no_network)
    else -> {
        throwable.printStackTrace()
        ErrorCode.UNKNOWN_EXCEPTION to stringResToString(R.string.unknown_exception)
    }
}
