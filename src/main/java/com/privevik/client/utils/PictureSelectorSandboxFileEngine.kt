/*
 * Implements PictureSelector's URI-to-file hook by copying the selected file into the app sandbox
 * with SandboxTransformUtils. It then reports the original path paired with the copy's path.
 */
package com.privevik.client.utils

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 拷贝沙盒
 */
class PictureSelectorSandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context?,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // The copy runs on the calling thread; its nullable result is passed on as is, and nothing
        // is reported when call is null.
        val sandboxPath: String? = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
        if (call != null) {
            call.onCallback(srcPath, sandboxPath)
        }
    }
}
