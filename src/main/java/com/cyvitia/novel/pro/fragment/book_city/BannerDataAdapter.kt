/*
 * Banner pages for promotion images: each page is a full-size ImageView showing the item's thumb.
 * Taps reach the listener set through setOnBannerListener.
 */
package com.cyvitia.novel.pro.fragment.book_city

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.youth.banner.adapter.BannerAdapter

class BannerDataAdapter(datas: List<HomeBannerInfo>) :
    BannerAdapter<HomeBannerInfo, BannerDataAdapter.ImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        // Banner requires its pages to fill it.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: HomeBannerInfo, position: Int, size: Int) {
        Glide.with(holder.imageView).load(data.thumb).placeholder(R.mipmap.img_default_loading)
            .into(holder.imageView)
    }

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
