package com.privevik.client.app

/**
 * Trailing comments give each store's name. Only the values matter.
 */
object Channel {
    const val YINGYONGBAO = "yingyongbao_yxdj" //应用宝
    const val HUAWEI = "huawei_yxdj" //华为
    const val XIAOMI = "xiaomi_yxdj" //小米
    const val OPPO = "oppo_yxdj" //OPPO
    const val VIVO = "vivo_yxdj" //VIVO
    const val HONOR = "honor_yxdj" //荣耀
}
