package com.privevik.client.entity

/**
 * 上传文件的状态数据
 */
data class UploadData(
    val token: String = "",
    val key: String = "",
    var path: String = "",
    var index: String = "",
    var type: String = "",
    var progress: Int = -1,
    var uploadComplete: Boolean = false,
)
