/*
 * Holds a single secret string, defaulting to empty.
 */
package com.privevik.client.ui.login.entity

data class OneKeyLoginTokenData(
    val secret:String = ""
)
