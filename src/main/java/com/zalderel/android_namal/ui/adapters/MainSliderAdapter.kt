/*
 * Feeds banners to the slider with one slide per entry of data. Each slide's image URL is
 * AppConfig.imgMediumUrlString followed by that banner's gallary path.
 */
package com.zalderel.android_namal.ui.adapters

import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.models.BannersData

import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

class MainSliderAdapter(var data: List<BannersData>) : SliderAdapter() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindImageSlide(position: Int, imageSlideViewHolder: ImageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(AppConfig.imgMediumUrlString + data[position].gallary)
    }
}
