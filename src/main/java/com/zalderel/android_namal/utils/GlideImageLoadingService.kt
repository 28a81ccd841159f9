/*
 * Plugs Glide into the banner slider's ImageLoadingService so slides load their images from a URL
 * or a drawable resource through Glide, with each request bound to the target view.
 */
package com.zalderel.android_namal.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zalderel.android_namal.R
import ss.com.bannerslider.ImageLoadingService

class GlideImageLoadingService(var context: Context) : ImageLoadingService {

    override fun loadImage(url: String, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(R.mipmap.image_large)
            .into(imageView)
    }

    override fun loadImage(resource: Int, imageView: ImageView) {
        Glide.with(imageView)
            .load(resource)
            .placeholder(R.mipmap.image_large)
            .into(imageView)
    }

    /**
     * Unlike the two overloads above, it uses the caller's placeholder and also shows
     * errorDrawable when loading fails, instead of the fixed R.mipmap.image_large placeholder.
     */
    override fun loadImage(url: String, placeHolder: Int, errorDrawable: Int, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeHolder)
            .error(errorDrawable)
            .into(imageView)
    }
}
