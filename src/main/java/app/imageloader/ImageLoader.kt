/*
 * Acts as an image target that builds its own ImageView and fills it from a resource ID, Drawable,
 * Bitmap or String. createView must run first, since load writes through the lateinit imageView
 * and throws if it is unset.
 */
package app.imageloader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.syvilio.tabscana1.R
import imaging.ImageOptions
import imagetarget.ImageTarget

class ImageLoader<T> : ImageTarget<T> {

    lateinit var imageView: ImageView

    @SuppressLint("CheckResult")
    override fun load(context: Context, imgSrc: T) {
        if (imgSrc is Int) imageView.setImageResource(imgSrc)
        if (imgSrc is Drawable) imageView.setImageDrawable(imgSrc)
        if (imgSrc is Bitmap) imageView.setImageBitmap(imgSrc)
        // Strings load asynchronously through Glide, which shows the loading drawable until the
        // image arrives and the error drawable if loading fails.
        if (imgSrc is String)
            Glide.with(context)
                .load(imgSrc)
                .apply(ImageOptions.options)
                .centerCrop()
                .placeholder(R.drawable.imgloader_loading)
                .error(R.drawable.imgloader_error)
                .into(imageView)
    }

    override fun createView(context: Context): ImageView {
        return ImageView(context).also {
            imageView = it
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

}
