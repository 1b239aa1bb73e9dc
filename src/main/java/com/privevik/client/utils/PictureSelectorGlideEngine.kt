/*
 * Supplies PictureSelector with an ImageEngine that loads thumbnails, previews and album covers
 * through Glide. It also forwards the picker's pause and resume calls to Glide's request manager
 * for the same context. Each method first asks ActivityCompatHelper whether the context can take a
 * request and returns without loading when it cannot. Instances come only from createGlideEngine,
 * which hands out one shared engine.
 */
package com.privevik.client.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.privevik.client.R

/**
 * 图片加载引擎
 */
class PictureSelectorGlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView?) {
        // Skips the load when the helper rejects the context; past this check imageView must be
        // non-null, or !! throws.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView!!)
    }

    /**
     * The decode is limited to the picker-supplied maxWidth by maxHeight rather than the view's
     * own size.
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView!!)
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // asBitmap decodes a static frame, and override 180x180 with sizeMultiplier 0.5 requests
        // about 90x90 pixels. CenterCrop runs before RoundedCorners(8), so the 8-pixel radius
        // rounds the cropped square.
        Glide.with(context!!)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.color.placeholder_color)
            .into(imageView!!)
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid cells decode at 200x200 and center-crop, showing the placeholder colour until the
        // image arrives.
        Glide.with(context!!)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.color.placeholder_color)
            .into(imageView!!)
    }

    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Pauses requests on this context's request manager; they stay paused until resumeRequests
        // is called for the same context.
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).resumeRequests()
    }

    companion object {
        private var instance: PictureSelectorGlideEngine? = null

        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner check stops two racing callers from each constructing one. The return type is
         * nullable, but the instance is always set before it is returned.
         */
        fun createGlideEngine(): PictureSelectorGlideEngine? {
            if (instance == null) {
                synchronized(PictureSelectorGlideEngine::class.java) {
                    if (instance == null) {
                        instance = PictureSelectorGlideEngine()
                    }
                }
            }

            return instance
        }
    }
}
