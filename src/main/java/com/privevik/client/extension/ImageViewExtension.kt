/*
 * ImageView extensions that pass network URLs, local paths and files to ImageLoaderUtil. By
 * default one placeholder color serves as both the placeholder and the error image.
 * loadPreviewImage also manages a ProgressBar and the view's visibility.
 */
package com.privevik.client.extension

import android.widget.ImageView
import android.widget.ProgressBar
import com.privevik.client.R
import com.privevik.client.utils.ImageLoaderUtil
import com.privevik.client.utils.TimeUtil
import java.io.File

fun ImageView.loadImage(
    url: String?,
    centerCropModel: Boolean = true,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    ImageLoaderUtil.display(
        context,
        url,
        this,
        centerCropModel,
        placeholderResId,
        errorResId
    )
}

fun ImageView.loadPreviewImage(
    url: String?,
    path: String?,
    progressBar: ProgressBar,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    // A non-blank url is downloaded as a bitmap. In the callback, the progress bar is hidden, and
    // after TimeUtil.delay with a delayTime of 50 the view is shown with the image.
    if (!url.isNullOrBlank()) {
        ImageLoaderUtil.downloadUrlImageToBitmap(
            context,
            url
        ) { bitmap ->
            progressBar.gone()
            TimeUtil.delay(delayTime = 50) {
                visible()
                setImageBitmap(bitmap)
            }
        }
    } else {
        // Without a url, the view and local path are shown at once with center crop off, and the
        // progress bar is hidden immediately.
        visible()
        progressBar.gone()
        ImageLoaderUtil.displayLocalImagePath(
            context,
            path,
            this,
            false,
            placeholderResId,
            errorResId
        )
    }
}

fun ImageView.loadImagePath(
    path: String?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    // Center crop is not passed here, so displayLocalImagePath's own default applies.
    ImageLoaderUtil.displayLocalImagePath(
        context,
        path,
        this,
        placeholderResId = placeholderResId,
        errorResId = errorResId
    )
}

fun ImageView.loadImageFile(
    file: File?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    ImageLoaderUtil.displayLocalImageFile(
        context,
        file,
        this,
        placeholderResId,
        errorResId
    )
}

fun ImageView.loadUrlToBitmap(
    url: String?,
    placeholderResId: Int = R.color.placeholder_color,
    errorResId: Int = R.color.placeholder_color
) {
    ImageLoaderUtil.displayUrlToBitmap(
        context,
        url,
        this,
        placeholderResId,
        errorResId
    )
}
