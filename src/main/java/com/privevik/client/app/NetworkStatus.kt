/*
 * Connection kind labels, with separate values for unknown and for no network.
 */
package com.privevik.client.app

object NetworkStatus {
    const val WIFI = "wifi"
    const val CELLULAR = "cellular"
    const val UNKNOWN = "unknown"
    const val NOT_NETWORK = "not_network"
}
