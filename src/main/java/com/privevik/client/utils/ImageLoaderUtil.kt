/*
 * Wraps Glide so screens can put remote or local images into an ImageView, or get them as a Bitmap
 * through a callback or a blocking call. Every remote entry point sends a non-blank URL through
 * addHeadersUrl, which turns it into a GlideUrl carrying a Referer header; local paths and files
 * are loaded as given. Each request is tied to the given Context through Glide.with, and a null
 * context ends the call with no load, or with null from getBitmap. The placeholder and error
 * defaults below are shared by all the view-loading methods.
 */
package com.privevik.client.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.privevik.client.R
import com.privevik.client.app.RequestParameter
import com.privevik.client.extension.formatNullString
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * 加载图片管理类，针对Glide封装
 * Module：加载图片管理类
 */
object ImageLoaderUtil {

    /**
     * 默认占位图片和加载失败异常图片
     */
    private var defaultPlaceholderImage = R.color.placeholder_color
    /**
     * Both defaults hold the same color resource; Kotlin reads them again at every call that omits
     * the argument, so a change here affects all later calls.
     */
    private var defaultErrorImage = R.color.placeholder_color

    /**
     * 加载图片
     * @param context 上下文
     * @param url 图片地址
     * @param imageView 目标Imageview
     * @param centerCropModel true：使用CenterCrop模式，false：不做裁剪 默认为前者
     * @param placeholderResId 占位图片
     * @param errorResId 失败图片
     */
    fun display(
        context: Context?,
        url: String?,
        imageView: ImageView,
        centerCropModel: Boolean = true,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        // A null context leaves the ImageView untouched and starts no request.
        val context = context ?: return

        // Only a non-blank URL gets the header: null becomes the empty string and a blank string
        // such as "  " is passed to Glide as it is.
        var imageUrl: Any = url ?: ""
        if (!url.isNullOrBlank()) {
            imageUrl = addHeadersUrl(url)
        }

        // With centerCrop the image fills the view and the overflow is cut off; without it, Glide
        // falls back to a transform taken from the view's scaleType.
        if (centerCropModel) {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed result on
            // disk, so a later load at the same size skips decoding and transforming.
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView)
        }
    }

    /**
     * 加载SDCard图片路径
     * @param context 上下文
     * @param path 图片地址
     * @param imageView 目标Imageview
     * @param centerCropModel true：使用CenterCrop模式，false：不做裁剪 默认为前者
     * @param placeholderResId 占位图片
     * @param errorResId 失败图片
     */
    fun displayLocalImagePath(
        context: Context?,
        path: String?,
        imageView: ImageView,
        centerCropModel: Boolean = true,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        // The path goes to Glide without a header, because only remote URLs go through
        // addHeadersUrl.
        val context = context ?: return

        if (centerCropModel) {
            Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        } else {
            Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView)
        }
    }

    /**
     * Loads a local File and always center-crops it, with no option to turn that off.
     */
    fun displayLocalImageFile(
        context: Context?,
        file: File?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultPlaceholderImage
    ) {
        val context = context ?: return

        Glide.with(context)
            .load(file)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(placeholderResId)
            .error(errorResId)
            .centerCrop()
            .into(imageView)
    }

    /**
     * 子线程中获取网络地址图片Bitmap对象，有可能会失败
     * @param url 远程图片地址
     * @param width 图像宽
     * @param height 图像高
     * @return 得到图像Bitmap对象
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmap(context: Context?, url: String?, width: Int, height: Int): Bitmap? {
        // submit(...).get() blocks the calling thread until the load ends, and a failed load comes
        // out as an ExecutionException.
        return if (context != null) {
            Glide.with(context)
                .asBitmap()
                .load(addHeadersUrl(formatNullString(url)))
                .submit(width, height).get()
        } else {
            null
        }
    }


    /**
     * 加载图片
     * @param context 上下文
     * @param url 图片地址
     * @param onResourceReady 加载完成返回 Bitmap
     */
    fun downloadUrlImageToBitmap(
        context: Context?,
        url: String?,
        onResourceReady: (resource: Bitmap) -> Unit
    ) {
        // With a null context the callback is never called.
        val context = context ?: return

        var imageUrl: Any = url ?: ""
        if (!url.isNullOrBlank()) {
            imageUrl = addHeadersUrl(url)
        }

        // No size override is set, so CustomTarget asks for the original size and the whole bitmap
        // is decoded into memory.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                // Runs only on success; a failed load leaves the caller's callback uncalled, since
                // onLoadFailed is not overridden.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    onResourceReady.invoke(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * 加载图片,自带回调绘制
     * @param context 上下文
     * @param url 图片地址
     * @param imageView 目标Imageview
     * @param placeholderResId 占位图片
     * @param errorResId 失败图片
     */
    fun displayUrlToBitmap(
        context: Context?,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholderResId: Int = defaultPlaceholderImage,
        @DrawableRes errorResId: Int = defaultErrorImage
    ) {
        val context = context ?: return

        var imageUrl: Any = url ?: ""
        if (!url.isNullOrBlank()) {
            imageUrl = addHeadersUrl(url)
        }

        // A CustomTarget does not draw anything itself, so the placeholder and error images reach
        // the view only through the onLoadStarted and onLoadFailed overrides below.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .placeholder(placeholderResId)
            .error(errorResId)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // The bitmap is set directly and the transition argument is ignored, so no
                    // fade is played.
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageDrawable(errorDrawable)
                }

                // The bitmap may be recycled once cleared, so the view lets go of it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }

    /**
     * 为图片地址添加Referer请求头
     */
    private fun addHeadersUrl(url: String): GlideUrl {
        // A new header set is built on every call; the header name comes from
        // RequestParameter.REFERRER and its value is fixed.
        val header = LazyHeaders.Builder()
            .addHeader(RequestParameter.REFERRER, "https://img.example/")
            .build()
        // The GlideUrl hands the headers to Glide's network fetcher along with the address.
        return GlideUrl(url, header)
    }
}
