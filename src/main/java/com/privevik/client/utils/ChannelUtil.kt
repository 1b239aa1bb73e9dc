/*
 * Reads the distribution channel name from the app's manifest meta-data and compares it with
 * Channel constants. Each isXxxChannel call queries the package manager again, and every failure
 * is reduced to an empty name.
 */
package com.privevik.client.utils

import android.content.Context
import android.content.pm.PackageManager
import com.privevik.client.app.Channel

object ChannelUtil {
    fun getChannelName(): String {
        // Any exception is logged and turns into "", such as an unknown package or a null metaData
        // when the manifest has no meta-data.
        try {
            val context: Context = ContextUtil.instance.context
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // An absent key also yields "".
            return appInfo.metaData.getString("UMENG_CHANNEL") ?: ""
        } catch (e: Exception) {
            LogUtil.e("获取渠道失败 = $e")
        }
        return ""
    }

    fun isHuaweiChannel() = Channel.HUAWEI == getChannelName()
    fun isHonorChannel() = Channel.HONOR == getChannelName()
    fun isXiaomiChannel() = Channel.XIAOMI == getChannelName()
    fun isOppoChannel() = Channel.OPPO == getChannelName()
    fun isVivoChannel() = Channel.VIVO == getChannelName()
    fun isYYBChannel() = Channel.YINGYONGBAO == getChannelName()
}
