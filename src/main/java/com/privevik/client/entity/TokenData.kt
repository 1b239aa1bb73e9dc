/*
 * Parcelable holder of four string fields, each defaulting to empty, passable inside Bundles.
 */
package com.privevik.client.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenData(
    val token: String = "",
    val refresh_token: String = "",
    var user_id:String = "",
    var mobile:String = "",
) : Parcelable
