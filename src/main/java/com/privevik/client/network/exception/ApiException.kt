package com.privevik.client.network.exception

/**
 * A reply whose envelope code is not the success code: the server's code and message.
 */
class ApiException(val code: Int, override val message: String) : RuntimeException(message)
