/*
 * Wraps one optional block of certificate details; each field defaults to empty or null, so any
 * value may be omitted.
 */
package com.privevik.client.ui.appointment.entity

data class MassagistCertData(
    val massageInfo: MassageInfoData? = null,
) {
    /**
     * Each image comes as a small and a large URL.
     */
    data class MassageInfoData(
        val massage_id: String = "", //": 技师id",
        val cert_name: String = "", //": 证书名称",
        val cert_url: String = "", //": 证书url小",
        val cert_url_big: String = "", //": 证书url大",
        val health_name: String = "", //": 健康证名称",
        val health_url: String = "", //": 健康证url小",
        val health_url_big: String = "", //": 健康证url大",
        val real_name: String = "", //": 技师X+真实姓名",
        val license_url: String = "", //": 营业执照图片Url",
    )
}
