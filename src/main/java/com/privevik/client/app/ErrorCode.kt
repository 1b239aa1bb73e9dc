package com.privevik.client.app

object ErrorCode {
    /**
     * 401, 402 and 504 reuse HTTP status numbers. The 6000 range sits outside HTTP's 100–599, so
     * it cannot collide.
     */
    const val UNAUTHORIZED = 401 //未登录
    const val UNAUTHORIZED_RELOGIN = 402 //用户在其他设备登录
    const val GATEWAY_TIMEOUT = 504
    const val SYSTEM_BUSY = 6000 //系统繁忙
    const val PARSING_EXCEPTION = 6001 //数据解析异常
    const val SSL_EXCEPTION = 6002 // SSL验证异常
    const val CONNECTION_TIMEOUT = 6003 // 连接超时异常
    const val NO_NETWORK = 6004 // 无网络
    const val UNKNOWN_EXCEPTION = 6005 // 未知异常
    const val UPLOAD_FAILED = 6006 // 文件上传失败
}
