/*
 * Guards storage-dependent actions behind a two-step consent flow. It first checks the current
 * grant through PermissionsUtil and, when the grant is missing, shows an explanatory dialog. After
 * the user confirms, it requests the runtime permissions; if they are not fully granted, a second
 * dialog sends the user to the app's system settings page. The caller supplies the
 * FragmentActivity, a source key that picks the fallback text, an already registered launcher for
 * the settings screen, and a success callback; nothing here observes the settings result.
 */
package com.privevik.client.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.privevik.client.R
import com.privevik.client.app.PermissionRequestSource
import com.privevik.client.extension.stringResToString

/**
 * 权限请求工具
 */
object PermissionRequestUtil {

    /**
     * 外部存储写入权限
     * Android 10 +：不需要请求权限。
     * Android 10 -：需要请求权限
     * @param activity FragmentActivity
     * @param permissionRequestSource 权限请求来源
     * @param activityResultLauncher 跳转设置页的启动器
     * @param authorizationSuccessListener 授权成功监听
     */
    fun requestWriteStoragePermission(
        activity: FragmentActivity?,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit
    ) {
        //Android 10 +：不需要请求权限。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above the callback runs immediately, without any permission check, and
            // even when activity is null.
            authorizationSuccessListener.invoke()
        } else {
            // Below API 29 a null activity ends the call silently: neither the success callback
            // nor any dialog is produced.
            activity?.let { fa ->
                val writeStoragePermissionList = arrayListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // 是否有权限
                if (PermissionsUtil.isHaveWriteStoragePermission(fa)) {
                    // Already granted, so no dialog is shown and the callback runs synchronously
                    // inside this call.
                    authorizationSuccessListener.invoke()
                } else {
                    // The system request starts only from the confirm click; no listener is wired
                    // here for refuse or dismiss of this cancelable dialog, so in that case the
                    // caller hears nothing.
                    DialogUtil.showNormalDialog(
                        context = fa,
                        tipsText = stringResToString(R.string.storage_permission_tips_title),
                        secondTipsText = stringResToString(R.string.write_storage_permission_tips_content),
                        cancelable = true,
                        cancelText = stringResToString(R.string.refuse),
                        confirmText = stringResToString(R.string.allow_use),
                        confirmClickListener = {
                            // 提示框进行申请
                            PermissionsUtil.requestPermissions(fa, writeStoragePermissionList) { allGranted, _, _ ->
                                if (allGranted) {
                                    // Runs asynchronously once PermissionX reports. If any
                                    // requested permission is denied, allGranted is false and the
                                    // settings fallback dialog is shown instead, never this
                                    // callback.
                                    authorizationSuccessListener.invoke()
                                } else {
                                    //不再提醒，二次确认
                                    showWriteStoragePermissionOpenDialog(
                                        fa,
                                        permissionRequestSource,
                                        activityResultLauncher
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * 不再提醒后二次确定弹窗
     */
    private fun showWriteStoragePermissionOpenDialog(
        context: Context,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The source key selects the message: OFFICIAL_ACCOUNTS_QC_CODE gets its own text, and any
        // other value, including unknown ones, falls back to the generic storage tip.
        val content = when (permissionRequestSource) {
            PermissionRequestSource.OFFICIAL_ACCOUNTS_QC_CODE -> {
                stringResToString(R.string.official_accounts_qc_code_write_storage_permission_tips)
            }
            else -> {
                stringResToString(R.string.storage_permission_tips)
            }
        }
        // Only a confirm action is wired. Its click builds an Intent for the application details
        // settings screen, with a package: URI from context.packageName so that Settings opens
        // this app's own page. It starts the Intent through the caller's launcher, which must
        // already be registered.
        DialogUtil.showNormalDialog(
            context,
            content,
            cancelable = true,
            confirmText = stringResToString(R.string.go_open),
            confirmClickListener = {
                //跳转设置
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:" + context.packageName)
                activityResultLauncher.launch(intent)
            })
    }

    /**
     * 外部存储读取权限
     * @param activity FragmentActivity
     * @param permissionRequestSource 权限请求来源
     * @param activityResultLauncher 跳转设置页的启动器
     * @param authorizationSuccessListener 授权成功监听
     */
    fun requestStoragePermission(
        activity: FragmentActivity?,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit
    ) {
        // Unlike the write variant there is no version shortcut: a null activity makes the whole
        // call a no-op on every API level.
        activity?.let { fa ->
            //获取读写权限
            val readStoragePermissionList = when {
                // The requested set follows the API level and mirrors isHaveStoragePermission: API
                // 34 and above asks for the user-selected visual permission plus images and video.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    arrayListOf(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }

                // The == comparison means only API 33 takes this branch, since 34 and above were
                // caught by the branch before it.
                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> {
                    arrayListOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                }

                else -> {
                    // API 32 and below fall back to the legacy read and write external storage
                    // pair.
                    arrayListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            // 是否有权限
            if (PermissionsUtil.isHaveStoragePermission(fa)) {
                authorizationSuccessListener.invoke()
            } else {
                // Same consent flow as the write variant: the system request starts only from the
                // confirm click, and any denial routes to showStoragePermissionOpenDialog.
                DialogUtil.showNormalDialog(
                    context = fa,
                    tipsText = stringResToString(R.string.storage_permission_tips_title),
                    secondTipsText = stringResToString(R.string.storage_permission_tips_content),
                    cancelable = true,
                    cancelText = stringResToString(R.string.refuse),
                    confirmText = stringResToString(R.string.allow_use),
                    confirmClickListener = {
                        // 提示框进行申请
                        PermissionsUtil.requestPermissions(fa, readStoragePermissionList) { allGranted, _, _ ->
                            if (allGranted) {
                                authorizationSuccessListener.invoke()
                            } else {
                                //不再提醒，二次确认
                                showStoragePermissionOpenDialog(
                                    fa,
                                    permissionRequestSource,
                                    activityResultLauncher
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 不再提醒后二次确定弹窗
     */
    private fun showStoragePermissionOpenDialog(
        context: Context,
        permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Only COMPLAINT_FILES has dedicated text here; every other source, including
        // OFFICIAL_ACCOUNTS_QC_CODE, gets the generic storage tip.
        val content = when (permissionRequestSource) {
            PermissionRequestSource.COMPLAINT_FILES -> {
                stringResToString(R.string.complaint_files_storage_permission_tips)
            }
            else -> {
                stringResToString(R.string.storage_permission_tips)
            }
        }
        // Same settings jump as the write fallback; the settings screen's result goes back to the
        // caller's launcher, not to this object.
        DialogUtil.showNormalDialog(
            context,
            content,
            cancelable = true,
            confirmText = stringResToString(R.string.go_open),
            confirmClickListener = {
                //跳转设置
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:" + context.packageName)
                activityResultLauncher.launch(intent)
            })
    }

}
