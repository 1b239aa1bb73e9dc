package com.privevik.client.entity

/**
 * @description: 文件上传数据（每个文件一个上传凭证）
 */
data class FileUploadData(
    val lists: List<UploadData> = emptyList()
)
