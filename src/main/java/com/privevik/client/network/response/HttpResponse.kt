package com.privevik.client.network.response

/**
 * The server's envelope: {code, message, data}. code SUCCESS_CODE means success; data may then be
 * absent (the replies typed HttpResponse<Any>).
 */
data class HttpResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) {
    companion object {
        const val SUCCESS_CODE = 200
    }
}
