/*
 * Small stand-in replacement of the banner-slider library's SliderAdapter, written for this
 * project: only the members the app overrides. The Slider asks it for the number of slides and has
 * it bind each slide's image.
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
