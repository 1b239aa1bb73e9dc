/*
 * Copies the three known keys of a raw Alipay result map into string fields and formats them for
 * logging.
 */
package com.privevik.client.ui.order.entity

class AliPayResultData(rawResult: Map<String, String>?) {
    var resultStatus: String? = ""
    var result: String? = ""
    var memo: String? = ""

    /**
     * A null map leaves all three fields as empty strings, and keys other than the three matched
     * ones are ignored.
     */
    init {
        if (rawResult != null) {
            for (key in rawResult.keys) {
                when (key) {
                    "resultStatus" -> resultStatus = rawResult[key]
                    "result" -> result = rawResult[key]
                    "memo" -> memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus = { $resultStatus }; memo = { $memo }; result = { $result }"
    }
}
