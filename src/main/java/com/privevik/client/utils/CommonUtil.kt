/*
 * Provides app-wide helpers: reading the installed version, mapping the device maker to a fixed
 * label, opening the dialer, checking whether a package is installed, validating email text and
 * copying text to the clipboard. The version and install checks read the shared context in
 * ContextUtil.instance, so that context must be assigned before they run.
 */
package com.privevik.client.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.privevik.client.extension.showToast

object CommonUtil {
    /**
     * 获取版本名称
     */
    fun getVersionName(): String {
        // Any exception, including reading ContextUtil's context before it is assigned, falls back
        // to "0.0.0", as does a null versionName.
        return try {
            with(ContextUtil.instance.context) {
                packageManager.getPackageInfo(packageName, 0).versionName ?: "0.0.0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0.0"
        }
    }

    /**
     * 获取手机厂商
     */
    fun getDeviceManufacturer(): String {
        // The maker name is lowercased before matching, so "Xiaomi" gives "xiaomi", while a maker
        // not listed here, such as "Google", gives "others".
        return when (Build.MANUFACTURER?.lowercase()) {
            "huawei" -> "huawei"
            "honor" -> "honor"
            "xiaomi" -> "xiaomi"
            "oppo" -> "oppo"
            "vivo" -> "vivo"
            "meizu" -> "meizu"
            "samsung" -> "samsung"
            "realme" -> "realme"
            "oneplus" -> "oneplus"
            else -> "others"
        }
    }

    /**
     * 打开拨号界面
     * @param phone 需要拨打的电话号码
     */
    fun startToDial(context: Context?, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place a call; a
        // null context does nothing.
        context?.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phone")))
    }

    /**
     * 判断应用是否已安装
     * @param packageName 包名
     * @return true:已安装，false:未安装
     */
    fun isInstalled(packageName: String): Boolean {
        var info: PackageInfo? = null
        // Only NameNotFoundException is caught, so an unassigned shared context still throws here
        // instead of returning false.
        try {
            info = with(ContextUtil.instance.context) {
                packageManager.getPackageInfo(
                    packageName,
                    0
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return info != null
    }

    /**
     * 校验邮箱
     */
    fun checkEmail(email: String): Boolean = email.matches(Regex("^[0-9a-z]+\\w*@([0-9a-z]+\\.)+[0-9a-z]+$"))

    /**
     * 复制内容到剪切板
     */
    fun copyToClip(context: Context?, text: String, copyTips: String = "复制成功") {
        context?.apply {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                // The clip replaces the current primary clip, and the toast shows only when a
                // context was given.
                setPrimaryClip(ClipData.newPlainText("Label", text))
            }
            copyTips.showToast()
        }
    }
}
