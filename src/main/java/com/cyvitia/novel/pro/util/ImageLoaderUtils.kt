/*
 * Loads pictures into ImageViews with Glide: cover art cropped to the view with rounded corners,
 * round avatars, local drawables that may be animated GIFs, and banners shown whole.
 * Radii are given in dp.
 */
package com.cyvitia.novel.pro.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyvitia.novel.pro.R

object ImageLoaderUtils {

    /** Centre-crops [url] into [imageView] with corners of [radius] dp. */
    fun loadImageCenterCropWithRadius(
        imageView: ImageView,
        url: String?,
        radius: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_default_loading,
        @DrawableRes error: Int = R.mipmap.img_default_loading
    ) {
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(maxOf(1, radius.getDp())))
            .placeholder(placeholder)
            .error(error)
        Glide.with(imageView).load(url).apply(options).into(imageView)
    }

    /** Loads the picture at [url] cut to a circle. */
    fun loadCircle(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.img_default_loading))
            .into(imageView)
    }

    /** Loads a drawable resource cut to a circle. */
    fun loadCircle(imageView: ImageView, @DrawableRes resId: Int) {
        Glide.with(imageView).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    /** Loads a drawable resource; an animated GIF resource plays. */
    fun loadResourceGif(imageView: ImageView, @DrawableRes resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    /**
     * Loads the picture at [url] unchanged (the view's own scale type places it) and shows the
     * view once the picture has arrived; a picture that cannot be loaded hides the view.
     */
    fun loadEndShowImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    imageView.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    imageView.visibility = View.VISIBLE
                    return false
                }
            })
            .into(imageView)
    }
}
