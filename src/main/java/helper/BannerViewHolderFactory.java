/*
 * Each create call returns a new ImageHolder. createImageView makes the holder's ImageView, and
 * displayImage then fills it with a Glide load that shows a loading image until the data arrives
 * and an error image if the load fails.
 */
package helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;

import banner.Holder;
import banner.ObjectFactory;
import imaging.ImageOptions;

/**
 * Makes the page holders of an image banner: each page shows its image, loaded from its URL,
 * stretched to the page.
 */
public final class BannerViewHolderFactory implements ObjectFactory {

    @Override
    public Object create() {
        return new ImageHolder();
    }

    static final class ImageHolder implements Holder<Object> {

        /**
         * Null until createImageView runs, so displayImage must be called after it.
         */
        private ImageView imageView;

        @Override
        public ImageView createImageView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void displayImage(Context context, Object data) {
            Glide.with(context).load(data).diskCacheStrategy(ImageOptions.DEFAULT)
                    .placeholder(R.drawable.imgloader_loading).error(R.drawable.imgloader_error).into(imageView);
        }
    }
}
