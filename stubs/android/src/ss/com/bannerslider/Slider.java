/*
 * Small stand-in replacement of the banner-slider library's Slider view, written for this project
 * with only the members the app calls: Slider.init(ImageLoadingService) and setAdapter(SliderAdapter).
 * It shows the adapter's slides as full-size pages of a horizontal ViewPager2 that the user swipes;
 * each slide's image is loaded through the ImageLoadingService.
 */
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    private static ImageLoadingService imageLoadingService;

    private final ViewPager2 pager;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the loader every slide uses; call it before the first setAdapter. */
    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public static ImageLoadingService getImageLoadingService() {
        return imageLoadingService;
    }

    /** Replaces all slides with the adapter's and shows the first one. */
    public void setAdapter(SliderAdapter sliderAdapter) {
        pager.setAdapter(new PageAdapter(sliderAdapter));
    }

    /** Without an exact height (wrap_content) the slider is half as high as it is wide. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) / 2;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static final class PageAdapter extends RecyclerView.Adapter<ImageSlideViewHolder> {
        private final SliderAdapter slides;

        PageAdapter(SliderAdapter slides) {
            this.slides = slides;
        }

        @NonNull
        @Override
        public ImageSlideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ImageSlideViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageSlideViewHolder holder, int position) {
            slides.onBindImageSlide(position, holder);
        }

        @Override
        public int getItemCount() {
            return slides.getItemCount();
        }
    }
}
