package com.privevik.client.entity

/**
 * @description: 提交的已上传文件
 */
data class FileSubmitData(
    val key: String,
    val type: String
)
