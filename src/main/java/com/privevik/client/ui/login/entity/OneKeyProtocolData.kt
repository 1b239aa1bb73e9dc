/*
 * Pairs a name with a url string, both defaulting to empty.
 */
package com.privevik.client.ui.login.entity

data class OneKeyProtocolData(
    val name:String = "",
    val url:String = ""
)
