package com.privevik.client.network.transformer

import com.privevik.client.network.exception.ApiException
import com.privevik.client.network.response.HttpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs the request on the io scheduler and delivers on the main thread. A success reply emits its
 * data; a success reply without data emits NoData (RxJava cannot emit null), which the
 * network.subscribe functions hand to their success callback as null. Any other code becomes an
 * ApiException with the server's code and message.
 */
class DefaultTransformer<T : Any> : ObservableTransformer<HttpResponse<T>, T> {

    /**
     * Stands for the absent data of a success reply; never reaches a success callback.
     */
    object NoData

    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                if (response.code == HttpResponse.SUCCESS_CODE) {
                    @Suppress("UNCHECKED_CAST")
                    Observable.just(response.data ?: NoData as T)
                } else {
                    Observable.error(ApiException(response.code, response.message))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
