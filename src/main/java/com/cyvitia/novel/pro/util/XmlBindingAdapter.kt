/*
 * Binding adapters the generated binding classes call for image attributes in the layouts.
 */
package com.cyvitia.novel.pro.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** Centre-cropped cover or avatar with 4 dp rounded corners. */
@BindingAdapter("loadImageCenterCropWith4Radius")
fun loadImageCenterCropWith4Radius(imageView: ImageView, url: String?) {
    ImageLoaderUtils.loadImageCenterCropWithRadius(imageView, url, 4)
}
