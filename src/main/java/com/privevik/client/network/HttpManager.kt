/*
 * Builds the app's Retrofit API clients over OkHttp and keeps the login token current. getService
 * builds a Retrofit whose client can attach the cached token, log full bodies and use a shared
 * disk cache. When a tokened request gets the unauthorized code, the authenticator calls
 * refreshToken synchronously on a separate bare client, stores the new token pair in CacheUtil and
 * resends the request with it. CacheUtil.tokenData is the state shared by both paths: the
 * interceptor reads it and the refresh writes it. ContextUtil must hold a context before the first
 * client is built.
 */
package com.privevik.client.network

import com.privevik.client.app.ErrorCode
import com.privevik.client.app.RequestParameter
import com.privevik.client.app.RequestUrl
import com.privevik.client.entity.RefreshTokenData
import com.privevik.client.entity.TokenData
import com.privevik.client.extension.formatNullString
import com.privevik.client.network.api.ApiService
import com.privevik.client.network.factory.ExGsonConverterFactory
import com.privevik.client.network.interceptor.HttpLoggingInterceptor
import com.privevik.client.network.request.encrypt
import com.privevik.client.utils.CacheUtil
import com.privevik.client.utils.ContextUtil
import com.privevik.client.utils.JsonUtil

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Every getService call builds a new Retrofit and OkHttpClient. All of them share one Cache on the
 * same on-disk directory.
 */
object HttpManager {

    /**
     * The API root: the JVM system property privevik.api.root, by default the production address.
     * Read on every use, so a test can point the app at a stand-in server before it starts.
     */
    val apiRoot: String
        get() = System.getProperty("privevik.api.root", "https://api.client.example/")

    /**
     * The storage (upload) root that FileUtil.uploadFile sends files to: the JVM system property
     * privevik.storage.root.
     */
    val storageRoot: String
        get() = System.getProperty("privevik.storage.root", "https://upload.storage.example/")

    /**
     * Retrofit rejects a baseUrl that does not end in a slash, so an override of apiRoot or
     * storageRoot must end in one. Each call also creates a fresh OkHttpClient, and each client
     * brings its own connection pool and dispatcher.
     */
    private fun getRetrofit(addToken: Boolean, baseUrl: String, addLogInterceptor: Boolean = true): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(addToken, addLogInterceptor))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ExGsonConverterFactory.create())
            .build()
    }

    /**
     * Lazy, so the context is read only when the first client is built. The size cap is 60 × 1024
     * × 1024 = 62,914,560 bytes, and every client reuses this single Cache object.
     */
    private val cache by lazy {
        val cacheFile = File(ContextUtil.instance.context.cacheDir, "cache")
        Cache(cacheFile, 60L * 1024 * 1024)
    }

    private fun getOkHttpClient(addToken: Boolean, addLogInterceptor: Boolean = true): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (addToken) {
            // Added before the logger below, so logged requests already carry the token header.
            // The authenticator is attached only together with the token, so services built
            // without one pass unauthorized responses straight to the caller.
            builder.addInterceptor(addTokenInterceptor())
            builder.authenticator(tokenAuthenticator())
        }
        if (addLogInterceptor) {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(logInterceptor)
        }
        return builder
            .cache(cache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Reads CacheUtil.tokenData on every request rather than once when the client is built, so a
     * token stored by refreshToken reaches later requests. With no token data, the header is sent
     * with an empty value.
     */
    private fun addTokenInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("token", CacheUtil.tokenData?.token ?: "")
                .build()
            chain.proceed(request)
        }
    }

    // On 401 the token is refreshed and the request is retried with the new one
    private fun tokenAuthenticator(): Authenticator {
        // OkHttp calls this after an auth-challenge response. Returning a request resends it;
        // returning null hands the original response to the caller.
        return Authenticator { _, response ->
            if (response.code == ErrorCode.UNAUTHORIZED) {
                // refreshToken runs a blocking call, so this OkHttp thread waits until the refresh
                // finishes.
                val token = refreshToken(formatNullString(CacheUtil.tokenData?.refresh_token))
                if (token != null) {
                    return@Authenticator response.request.newBuilder()
                        .header("token", token)
                        .build()
                }
            }
            null
        }
    }

    /**
     * Uses its own client, with no token interceptor, authenticator or cache. An unauthorized
     * answer to the refresh itself therefore cannot re-enter tokenAuthenticator.
     */
    private fun refreshToken(refreshToken: String): String? {
        val map = mutableMapOf<String, String>()
        map[RequestParameter.REFRESH_TOKEN] = refreshToken
        val json = JsonUtil.objToJson(map.encrypt())
        val jsonBody = json.toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level(HttpLoggingInterceptor.Level.BODY)
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(logInterceptor)
            .build()
        val request = Request.Builder()
            .url("${apiRoot}${RequestUrl.REFRESH_TOKEN}")
            .post(jsonBody)
            .build()
        val call = client.newCall(request)
        var response: Response? = null
        try {
            response = call.execute()
            // Any other status code is parsed as a new token pair. A body that fails to parse or
            // lacks its data part throws into the catch and yields null.
            if (response.code != ErrorCode.UNAUTHORIZED_RELOGIN) {
                val responseBody = response.body?.string()
                val data = JsonUtil.jsonToObj(formatNullString(responseBody), RefreshTokenData::class.java)
                // Only token and refresh_token change; user_id and mobile carry over from the
                // cached data.
                val tokenData = TokenData(data.data.token, data.data.refresh_token, formatNullString(CacheUtil.tokenData?.user_id), formatNullString(CacheUtil.tokenData?.mobile))
                CacheUtil.tokenData = tokenData
                return data.data.token
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on every path, including the early returns, so the connection is always
            // released.
            response?.close()
        }
        return null
    }

    /**
     * Example: getService(false, storageRoot) gives a client that logs bodies but sends no token
     * header and never refreshes.
     */
    fun getService(addToken: Boolean = true, baseUrl: String = apiRoot, addLogInterceptor: Boolean = true): ApiService {
        return getRetrofit(addToken, baseUrl, addLogInterceptor).create(ApiService::class.java)
    }

}
