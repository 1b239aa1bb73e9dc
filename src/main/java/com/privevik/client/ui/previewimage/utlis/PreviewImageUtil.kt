/*
 * Opens the image preview screen for a list of images. It packs the list and the starting index
 * into a Bundle, which is nested in the Intent under "bundle_data".
 */
package com.privevik.client.ui.previewimage.utlis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.privevik.client.ui.previewimage.activity.PreviewImageActivity
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.utils.KeyboardUtil

object PreviewImageUtil {
    
    fun startPreviewImage(
        activity: Activity, list: ArrayList<PreviewImageItemData>?, selectIndex: Int = 0
    ) {
        // A null list opens nothing.
        if (list == null) return
        val bundle = Bundle()
        bundle.putParcelableArrayList("preview_image_data", list)
        bundle.putInt("preview_image_select_index", selectIndex)
        val intent = Intent(activity, PreviewImageActivity::class.java)
        intent.putExtra("bundle_data", bundle)
        // Hides the soft keyboard before the new screen starts.
        KeyboardUtil.closeKeyBoard(activity)
        activity.startActivity(intent)
    }
}
