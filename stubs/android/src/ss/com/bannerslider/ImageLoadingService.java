/*
 * Small stand-in replacement of the banner-slider library's ImageLoadingService, written for this
 * project: only the members the app implements. The Slider's slides load their images through it.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
