/*
 * Feeds a banner slider with product gallery images, one slide per entry, each bound to a URL made
 * of AppConfig's medium-size image prefix followed by the entry's gallaryName.
 */
package com.zalderel.android_namal.ui.adapters

import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.models.product.ProductGallaryDetail

import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

class DetailSliderAdapter(
    var data: List<ProductGallaryDetail>
) : SliderAdapter() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindImageSlide(position: Int, viewHolder: ImageSlideViewHolder) {
        val url = AppConfig.imgMediumUrlString + data[position].gallaryName
        viewHolder.bindImageSlide(url)
    }
}
