package com.privevik.client.network.request

import com.privevik.client.app.APP_VERSION
import com.privevik.client.app.DEVICE_TYPE
import com.privevik.client.app.RequestParameter
import com.privevik.client.app.VERSION
import java.security.MessageDigest

/**
 * Turns business fields into the form fields that are sent: each value as text (null as ""),
 * plus the common fields version, app_version, device, timestamp (seconds) and sign, the MD5 of
 * all other fields sorted by name as "k=v" joined with "&". The business fields stay plain.
 */
fun Map<String, Any?>.encrypt(): MutableMap<String, String> {
    val fields = linkedMapOf<String, String>()
    forEach { (key, value) -> fields[key] = value?.toString() ?: "" }
    fields[RequestParameter.VERSION] = VERSION
    fields[RequestParameter.APP_VERSION] = APP_VERSION
    fields[RequestParameter.DEVICE_TYPE] = DEVICE_TYPE
    fields[RequestParameter.TIMESTAMP] = (System.currentTimeMillis() / 1000).toString()
    val signText = fields.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
    fields[RequestParameter.SIGN] = MessageDigest.getInstance("MD5").digest(signText.toByteArray())
        .joinToString("") { "%02x".format(it) }
    return fields
}

@JvmName("encryptMap")
fun encrypt(map: Map<String, Any?>): MutableMap<String, String> = map.encrypt()
