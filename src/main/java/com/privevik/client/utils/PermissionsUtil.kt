/*
 * Wraps Android permission checks and PermissionX runtime requests. checkPermission is the single
 * check primitive. The location, storage and write-storage helpers each build a permission list,
 * per API level where needed, and pass it in, getting true only when every listed permission is
 * granted. The two requestPermissions overloads differ only in whether PermissionX is bound to an
 * activity or to a fragment, and both forward its grant result unchanged to the caller's listener.
 */
package com.privevik.client.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * 权限工具类
 */
object PermissionsUtil {

    /**
     * 是否有相关权限数组
     * @param context Context?
     * @param permissions List<String>
     */
    fun checkPermission(context: Context?, permissions: List<String>): Boolean {
        // A null context counts as not granted; an empty list counts as granted because the loop
        // body never runs.
        return if (context != null) {
            val packageManager = context.packageManager
            for (permission in permissions) {
                // 权限没有授权成功直接返回失败
                if (packageManager.checkPermission(
                        permission,
                        context.packageName
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // Stops at the first denied permission, so for [READ, WRITE] with READ denied,
                    // WRITE is never checked.
                    return false
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * 请求权限
     * @param activity FragmentActivity?
     * @param permissions List<String>
     * @param authResultListener 权限申请结果返回
     */
    fun requestPermissions(
        activity: FragmentActivity?,
        permissions: List<String>,
        authResultListener: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // A null activity skips the request entirely and the listener is never called, so a caller
        // waiting on it gets nothing.
        activity?.let { fa ->
            PermissionX.init(fa)
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    authResultListener(allGranted, grantedList, deniedList)
                }
        }
    }

    /**
     * 请求权限
     * @param fragment Fragment?
     * @param permissions List<String>
     * @param authResultListener 权限申请结果返回
     */
    fun requestPermissions(
        fragment: Fragment?,
        permissions: List<String>,
        authResultListener: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit
    ) {
        // Fragment-bound form of the same request; a null fragment likewise skips the request and
        // the listener.
        fragment?.let { f ->
            PermissionX.init(f)
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    authResultListener(allGranted, grantedList, deniedList)
                }
        }
    }

    /**
     * 是否有位置权限
     */
    fun isHaveLocationPermission(context: Context?): Boolean {
        // Both fine and coarse location must be granted; holding only coarse returns false.
        return checkPermission(
            context,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * 外部存储读取权限
     * @param context 上下文
     */
    fun isHaveStoragePermission(context: Context?): Boolean {
        // The range 34..Int.MAX_VALUE covers every newer level; there, all three permissions must
        // be granted for true.
        return when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.UPSIDE_DOWN_CAKE..Int.MAX_VALUE -> {
                checkPermission(
                    context, listOf(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            }
            // Matches API 33 alone; every lower level reaches the else branch with the legacy
            // pair.
            Build.VERSION_CODES.TIRAMISU -> {
                checkPermission(
                    context, listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            }
            else -> {
                checkPermission(
                    context, listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    /**
     * 外部存储写入权限
     * @param context 上下文
     */
    fun isHaveWriteStoragePermission(context: Context?): Boolean {
        // Checks WRITE_EXTERNAL_STORAGE at any API level; requestWriteStoragePermission only calls
        // this below API 29.
        return checkPermission(
            context, listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
}
