/*
 * Logs each HTTP exchange through LogUtil at the set level. BASIC logs the request and response
 * lines with the elapsed time. HEADERS adds both sets of headers. BODY also adds the request body
 * and up to 256 KiB of the response body. The level defaults to NONE and is read on every call, so
 * a change applies to later requests.
 */
package com.privevik.client.network.interceptor

import com.privevik.client.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs requests and responses through LogUtil at the chosen level and passes them on unchanged
 * (bodies are copied, never consumed).
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var level = Level.NONE

    fun level(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        LogUtil.d("--> ${request.method} ${request.url}")
        if (level == Level.HEADERS || level == Level.BODY) {
            LogUtil.d(request.headers.toString())
        }
        if (level == Level.BODY) {
            request.body?.let { body ->
                val buffer = Buffer()
                // The body is written into a separate Buffer, so reading it for the log does not
                // drain what the request sends.
                body.writeTo(buffer)
                LogUtil.d(buffer.readUtf8())
            }
        }
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        // The elapsed time covers proceed, which means the later interceptors plus the network
        // exchange.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        LogUtil.d("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level == Level.HEADERS || level == Level.BODY) {
            LogUtil.d(response.headers.toString())
        }
        if (level == Level.BODY) {
            // peekBody reads at most 262144 bytes without consuming the response, so the caller
            // still gets the full body.
            LogUtil.json(response.peekBody(MAX_LOGGED_BODY).string())
        }
        return response
    }

    private companion object {
        const val MAX_LOGGED_BODY = 256 * 1024L
    }
}
