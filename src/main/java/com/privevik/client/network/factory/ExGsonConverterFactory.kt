package com.privevik.client.network.factory

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.privevik.client.network.response.HttpResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson response converter that tolerates the data of a failure reply: for an HttpResponse whose
 * code is not the success code only code and message are read, so a data field of another shape
 * (e.g. [] or "") does not fail the call. Requests are form-encoded and need no converter.
 */
class ExGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): ExGsonConverterFactory = ExGsonConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val isEnvelope = TypeToken.get(type).rawType == HttpResponse::class.java
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val json = gson.fromJson(it.charStream(), JsonElement::class.java)
                if (isEnvelope && json is JsonObject) {
                    val code = json.get("code")?.takeUnless { c -> c.isJsonNull }?.asInt ?: 0
                    if (code != HttpResponse.SUCCESS_CODE) {
                        val message = json.get("message")?.takeUnless { m -> m.isJsonNull }?.asString ?: ""
                        return@Converter HttpResponse<Any>(code, message)
                    }
                }
                gson.fromJson<Any?>(json, type)
            }
        }
    }
}
